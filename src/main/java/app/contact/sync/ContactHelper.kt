package app.contact.sync

import androidx.recyclerview.widget.A0_2
import app.data.AppContactRepository
import app.profile.model.UserProfile
import com.ant.helper.launcher.common.http.NetworkApi
import com.google.gson.Gson
import sync.ContactSyncService
import java.util.concurrent.atomic.AtomicBoolean

/** Contacts sent per upload request by [pushContacts]. */
const val SYNC_BATCH_SIZE = 50

/**
 * Shared pieces of the contact sync: the server API, the local contact store, JSON and phone
 * number normalising.
 */
object ContactHelper {

    /** Contacts are sent to and read from the server as JSON of [UserProfile]. */
    val gson = Gson()

    /** True while a [pushContacts] run is going; cleared when it ends. */
    val isPushing = AtomicBoolean(false)

    /** The local contact store, created on first use. */
    @JvmField
    val state: o7.j_2<ContactStore> = o7.j_2 { ContactStore() }

    val userService: ContactStore
        get() = state.value

    val userServiceLazy: ContactStore
        get() = state.value

    /**
     * The contact endpoints, on the same server (system property `launcher.api.baseUrl`) and with
     * the same headers as NetworkApi.
     */
    val apiService: ContactSyncApi by lazy { NetworkApi.retrofit.create(ContactSyncApi::class.java) }

    /** Uploads one contact in the background (the same as a save does). */
    @JvmStatic
    fun uploadContact(profile: UserProfile) {
        ContactSyncService.onContactSaved(profile)
    }

    /**
     * Keeps only the digits, and drops a leading 86 country code from a 13-digit number, e.g.
     * "+86 138-0000-0000" gives "13800000000". Null gives "".
     */
    fun normalizePhone(phone: String?): String {
        val digits = phone.orEmpty().filter { it in '0'..'9' }
        return if (digits.length == 13 && digits.startsWith("86")) digits.substring(2) else digits
    }

    /** The contact in a server contactBody (JSON written by [gson]). */
    fun parseContact(body: String): UserProfile = gson.fromJson(body, UserProfile::class.java)

    /** The contacts table as the sync needs it (on the shared database). */
    class ContactStore {

        private val dao get() = A0_2.U(AppContactRepository.appContext)

        /** Every stored contact. */
        val all: List<UserProfile>
            get() = dao.all.filterIsInstance<UserProfile>()

        /** Contacts not yet on the server (no web id). */
        val pending: List<UserProfile>
            get() = all.filter { it.webId == null }

        fun delete(id: Long) {
            dao.deleteById(id)
        }

        /** The first contact whose normalised phone number equals [normPhone], or null. */
        fun findByPhone(normPhone: String): UserProfile? =
            if (normPhone.isBlank()) null else all.firstOrNull { normalizePhone(it.phoneNumber) == normPhone }

        fun save(contact: UserProfile) {
            dao.save(contact)
        }

        /** Stores the server id of the contact with local id [localId]. */
        fun updateWebId(localId: Long, webId: Long) {
            val contact = dao.findById(localId) ?: return
            contact.setWebId(webId)
            dao.save(contact)
        }
    }
}
