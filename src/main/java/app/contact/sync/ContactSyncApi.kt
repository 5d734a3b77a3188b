package app.contact.sync

import com.ant.helper.launcher.common.http.ApiResponse
import com.ant.helper.launcher.module.desktop.model.ContactDeleteVo
import com.ant.helper.launcher.module.desktop.model.ContactPageReqVo
import com.ant.helper.launcher.module.desktop.model.ContactPageResultVo
import com.ant.helper.launcher.module.desktop.model.ContactSyncVo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The server's contact-sync endpoints (Retrofit), built by [ContactHelper.apiService].
 */
interface ContactSyncApi {

    /** Uploads contacts; answers with a map of local id to server (web) id. */
    @POST("api/launcher/contact/syncToService")
    suspend fun syncToService(@Body vo: ContactSyncVo): ApiResponse<HashMap<Long, Long>>

    /** One page of the account's contacts stored on the server. */
    @POST("api/launcher/contact/syncToClient")
    suspend fun syncToClient(@Body vo: ContactPageReqVo): ApiResponse<ContactPageResultVo>

    /** Removes a contact on the server. */
    @POST("api/launcher/contact/delete")
    suspend fun deleteContact(@Body vo: ContactDeleteVo): ApiResponse<Any>
}
