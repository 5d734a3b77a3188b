package room;

import androidx.room.DatabaseConfiguration;

/**
 * Room's RoomOpenHelper: the open callback that creates, migrates and checks the schema through
 * the given delegate and identity hashes.
 */
public class RoomOpenHelper extends androidx.room.RoomOpenHelper {
    public RoomOpenHelper(DatabaseConfiguration configuration, androidx.room.RoomOpenHelper.Delegate delegate,
            String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
