package clock

import app.bridge.ActivityHelper
import app.data.AppContactRepository
import app.profile.model.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine body that reads the hourly clocks on the IO dispatcher and hands them to [onLoaded]
 * on the launching dispatcher: every stored row of the `clocks` table, plus a default clock for
 * each hour from 1 to 24 that has none stored, sorted by hour. The trailing continuation argument
 * is the launch-time placeholder and is not used.
 */
class ClocksLoadTask(
    private val onLoaded: (List<Clock>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val clocks = withContext(Dispatchers.IO) { readClocks() }
        onLoaded(clocks)
    }

    private fun readClocks(): List<Clock> {
        val database = ActivityHelper.getDatabase(AppContactRepository.context).clockDao.database
        val clocks = ArrayList<Clock>()
        database.query("SELECT * FROM clocks", null).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val hour = cursor.getColumnIndexOrThrow("hour")
            val ttsSpeak = cursor.getColumnIndexOrThrow("tts_speak")
            val speakText = cursor.getColumnIndexOrThrow("speak_text")
            val audioPath = cursor.getColumnIndexOrThrow("extra_audio_path")
            while (cursor.moveToNext()) {
                clocks.add(
                    Clock(
                        if (cursor.isNull(id)) null else cursor.getLong(id),
                        cursor.getInt(hour),
                        cursor.getInt(ttsSpeak),
                        if (cursor.isNull(speakText)) null else cursor.getString(speakText),
                        if (cursor.isNull(audioPath)) null else cursor.getString(audioPath),
                    )
                )
            }
        }
        for (h in 1..24) {
            if (clocks.none { it.hour == h }) clocks.add(Clock(h))
        }
        clocks.sortBy { it.hour }
        return clocks
    }
}
