package app.contact.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉取联系人的顶层入口。
 *
 * 调用链：[pullContactsLauncher] → [pullContacts]
 *
 * 流程概览：
 *  ① 删除本地空白联系人，构建本地手机号索引（快照）
 *  ② 逐页向服务端拉取联系人数据（每页 50 条）
 *  ③ 对每条服务端联系人执行逻辑判断，选择跳过 / 保存
 *  ④ 若同步条数 > 0，标记 isRefreshHomeContactList=true，
 *     通知主页刷新联系人列表
 */
suspend fun pullContactsLauncher() {
    // pullContacts is a CoroutineScope extension; withContext supplies that scope and moves the
    // blocking network and storage calls onto IO.
    withContext(Dispatchers.IO) {
        pullContacts()
    }

}
