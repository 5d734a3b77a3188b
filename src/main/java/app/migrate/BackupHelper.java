/*
 * Packs this app's database, preference files and files into one zip and restores such a zip on
 * another phone. exportBackup checkpoints and copies helper.db, wraps preference values as
 * TypedValue objects, scans preference strings and database text columns for absolute paths to
 * files outside the app's own directories, and zips all of it with a meta.json that records the
 * old roots and the extra files. importBackup unpacks and checks the zip, parses every preference
 * file, copies files, swaps in the database under a lock on AppDatabase, and rewrites old paths to
 * new ones before rewriting the preferences. Each stage is reported to a progress callback, and
 * failures propagate unchecked.
 */
package app.migrate;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import com.ant.helper.launcher.databases.AppDatabase;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import app.bridge.ActivityHelper;
import app.common.MergedLambdas;

public abstract class BackupHelper {

    /**
     * Pairs of a boolean key in the "Prefs" file and a user-facing label. importBackup reads each
     * item as a kotlin.Pair, switches off every key that is true in the backup, and returns the
     * labels of the keys it switched off.
     */
    public static final List settingItems;
    /**
     * Keys in "Prefs" that are not carried over. On import each one keeps this phone's current
     * value, or is removed when this phone has none.
     */
    public static final Set skippedPrefKeys;
    /**
     * Finds path-like runs in free text: a slash followed by 8 to 400 characters that are not
     * whitespace, quotes, angle brackets or a pipe.
     */
    public static final kotlin.text.Regex pathPattern;
    /**
     * Used as a whole-string match of 1 to 64 letters, digits, underscores, dots or hyphens. A
     * preference file name must fit it to be exported or imported, because the name becomes both a
     * zip entry name and a file name.
     */
    public static final kotlin.text.Regex keyPattern;

    static {
        kotlin.Pair[] nameMap = {
            new kotlin.Pair("sms_speak", "短信播报"),
            new kotlin.Pair("sms_command", "微信/短信指令"),
            new kotlin.Pair("sms_forward_enabled", "短信转发"),
            new kotlin.Pair("reject_sys_call_unknow", "骚扰拦截"),
            new kotlin.Pair("minimal_accept_call_page", "极简接听页"),
            new kotlin.Pair("accept_call_full_screen", "来电全屏"),
            new kotlin.Pair("phone_call_speaker", "通话免提"),
            new kotlin.Pair("phone_call_audio_speaker", "来电语音播报"),
            new kotlin.Pair("click_and_speak", "点击播报"),
            new kotlin.Pair("home_button", "全局返回"),
            new kotlin.Pair("global_button", "悬浮按钮"),
            new kotlin.Pair("shutdown_sys_call_btn", "挂断通话"),
            new kotlin.Pair("location_switch", "位置同步"),
            new kotlin.Pair("force_desktop", "强制桌面"),
            new kotlin.Pair("disable_notify_panel", "禁止下拉通知栏"),
            new kotlin.Pair("max_volumn", "音量锁定"),
            new kotlin.Pair("lockScreenBrightness", "亮度锁定"),
            new kotlin.Pair("accelibility_keep", "权限保活"),
            new kotlin.Pair("accessibility_auto_repair", "无障碍自动修复"),
            new kotlin.Pair("wechat_call_auto_back", "微信通话自动返回"),
            new kotlin.Pair("accept_we_chat_group_call", "自动接听微信群通话"),
            new kotlin.Pair("accept_all_wechat_call", "自动接听全部微信电话"),
            new kotlin.Pair("app_match_wechat_call_accept", "微信来电自动接听"),
            new kotlin.Pair("screen_on_scroll_up", "亮屏自动上滑"),
            new kotlin.Pair("screen_on_home_page", "亮屏回首页"),
            new kotlin.Pair("auto_close_dont_need_dialog", "自动关闭弹窗"),
            new kotlin.Pair("app_guard", "应用守护"),
            new kotlin.Pair("block_install_apps", "禁止安装应用"),
            new kotlin.Pair("device_manage", "设备管理"),
            new kotlin.Pair("safe_notification", "安全通知"),
        };
        settingItems = com.bumptech.glide.c_2.R(nameMap);

        String[] skipped = {
            "device_id_cache",
            "page_height",
            "app_item_height",
            "daily_stats_date",
            "today_screen_on_count",
            "today_step_count",
            "step_counter_baseline",
            "step_counter_last_raw",
            "step_counter_has_baseline",
        };
        skippedPrefKeys = j2.d_2.c0(skipped);
        pathPattern = new kotlin.text.Regex("(/[^\\s\"'<>|]{8,400})");
        keyPattern = new kotlin.text.Regex("[A-Za-z0-9_.-]{1,64}");
    }

    /**
     * Builds cache/migrate/bundle.zip and returns it. The live database is checkpointed and then
     * copied, and all later scanning reads only the copy. Both scans must finish before meta.json
     * is written, because meta lists the extra files they found. The temporary database copy and
     * its -wal and -shm files are deleted once the zip closes, but the zip stays for the caller.
     * Any failure, including MigrateException when there is no database, reaches the caller
     * unchecked through sneakyThrow.
     */
    public static File exportBackup(Context context, MigrateMessageHandler progress) {
        try {
            File migrateDir;
            File dbCopy;
            int dbVersion;
            progress.invoke("正在整理数据库");
            File cacheDir = context.getCacheDir();
            migrateDir = new File(cacheDir, "migrate");
            // Deleting the whole migrate directory removes leftovers of earlier exports and
            // imports, such as an old bundle.zip or unpack directory, so no stale file is packed.
            kotlin.io.FilesKt.deleteRecursively(migrateDir);
            migrateDir.mkdirs();
            dbCopy = new File(migrateDir, "helper.db");
            // Flush pending WAL pages of the live database before copying it
            try {
                androidx.sqlite.db.SupportSQLiteDatabase db = ActivityHelper.getDatabase(context).getOpenHelper().getWritableDatabase();
                // A busy_timeout of 2000 ms lets the checkpoint wait briefly for a lock held by
                // another connection instead of failing at once. PASSIVE does not block writers
                // and may leave frames in the WAL, which is why the -wal and -shm files are copied
                // as well. An error anywhere in this block is ignored.
                Cursor cursor = db.query("PRAGMA busy_timeout = 2000");
                try {
                    cursor.moveToFirst();
                } catch (Throwable t) {
                    L2.f_2.u(cursor, t);
                    throw t;
                }
                L2.f_2.u(cursor, null);
                cursor = db.query("PRAGMA wal_checkpoint(PASSIVE)");
                try {
                    cursor.moveToFirst();
                } catch (Throwable t) {
                    L2.f_2.u(cursor, t);
                    throw t;
                }
                L2.f_2.u(cursor, null);
            } catch (Exception ignored) {
                // Exception suppressed
            }
            File dbFile = context.getDatabasePath("helper.db");
            // Only a regular file at the database path counts. Without it there is nothing to
            // migrate, and the export stops with MigrateException.
            if (!dbFile.isFile()) {
                throw new MigrateException("没有找到本机数据", null);
            }
            File parentDir = dbCopy.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            // The copy sits next to its own -wal and -shm copies, so SQLite opening dbCopy finds
            // the same pending frames under the matching file names.
            kotlin.io.FilesKt.copyTo(dbFile, dbCopy, true, 8192);
            File walFile = new File(dbFile.getPath() + "-wal");
            File shmFile = new File(dbFile.getPath() + "-shm");
            // Absent or empty -wal and -shm files are not copied. The same rule applies when
            // packing them below.
            if (walFile.isFile() && walFile.length() > 0) {
                kotlin.io.FilesKt.copyTo(walFile, new File(dbCopy.getPath() + "-wal"), true, 8192);
            }
            if (shmFile.isFile() && shmFile.length() > 0) {
                kotlin.io.FilesKt.copyTo(shmFile, new File(dbCopy.getPath() + "-shm"), true, 8192);
            }
            // The schema version comes from the copy and is stored in meta.json. importBackup
            // reads it again from the unpacked database file to refuse newer schemas.
            dbVersion = BackupHelper.readDbVersion(dbCopy);
            progress.invoke("正在打包联系人、桌面和设置");
            // These absolute roots differ between phones. meta.json stores them so the importer
            // can map old paths to new ones. filesRoot and extRoot also tell collectFilePaths
            // which files the directory dumps already cover.
            String filesRoot = context.getFilesDir().getAbsolutePath();
            File externalDir = context.getExternalFilesDir(null);
            String extRoot = externalDir != null ? externalDir.getAbsolutePath() : null;
            String dataRoot = context.getApplicationInfo().dataDir;
            File prefsDir = new File(dataRoot, "shared_prefs");
            // A LinkedHashSet keeps each preference name once, in listing order, even when "Prefs"
            // is both listed on disk and added below.
            Set prefNames = new LinkedHashSet();
            File[] prefFiles = prefsDir.listFiles(f -> f.isFile() && f.getName().endsWith(".xml"));
            if (prefFiles != null) {
                for (File prefFile : prefFiles) {
                    String fileName = prefFile.getName();
                    String baseName = K7.k_2.N0(".xml", fileName);
                    prefNames.add(baseName);
                }
            }
            // The "Prefs" file is added by name whenever it holds any value, so it is exported
            // even if the directory listing missed it.
            Map defaultPrefs = context.getSharedPreferences("Prefs", 0).getAll();
            if (!defaultPrefs.isEmpty()) {
                prefNames.add("Prefs");
            }
            Map prefsByName = new LinkedHashMap();
            LinkedHashSet extraPaths = new LinkedHashSet();
            for (String name : (List<String>) p7.r_2.J0(prefNames)) {
                // A name that fails keyPattern is left out entirely. The name later forms the
                // entry prefs/<name>.xml and is the file name written back on import.
                if (keyPattern.matches(name)) {
                    Map raw = context.getSharedPreferences(name, 0).getAll();
                    // Iteration runs over a separate HashMap built from the getAll result rather
                    // than over that result itself.
                    HashMap copy = new HashMap(raw);
                    Map converted = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
                        String key = (String) entry.getKey();
                        Object rawValue = entry.getValue();
                        // wrapTypedValue returns null for value types it cannot map, and those
                        // keys are dropped from the export.
                        TypedValue wrapped = BackupHelper.wrapTypedValue(rawValue);
                        if (wrapped != null) {
                            converted.put(key, wrapped);
                            // Every string value, and every member of a string set, is scanned for
                            // file paths to pack as extras.
                            if (wrapped instanceof StrVal) {
                                collectFilePaths(((StrVal) wrapped).value, extraPaths, filesRoot, extRoot);
                            }
                            if (wrapped instanceof StrSetVal) {
                                for (String item : (Set<String>) ((StrSetVal) wrapped).value) {
                                    collectFilePaths(item, extraPaths, filesRoot, extRoot);
                                }
                            }
                        }
                    }
                    prefsByName.put(name, converted);
                }
            }
            // Flag 1 opens the copy read-only, so the scan cannot change the data being packed.
            SQLiteDatabase sqliteDb = SQLiteDatabase.openDatabase(dbCopy.getAbsolutePath(), null, 1);
            try {
                ArrayList tables = listTables(sqliteDb);
                for (String table : (ArrayList<String>) tables) {
                    // Only text-like columns are read. A table with none is skipped, because a
                    // SELECT with an empty column list would be invalid SQL.
                    ArrayList columns = listTextColumns(sqliteDb, table);
                    if (columns.isEmpty()) {
                        continue;
                    }
                    String columnList = p7.r_2.C0(columns, ",", null, null, ContactFunction.TEXT_FORMATTER, 30);
                    // Table and column names go through quoteIdentifier, which throws for names
                    // failing its u0 test. listTables and listTextColumns apply that same test
                    // first.
                    String query = "SELECT " + columnList + " FROM " + quoteIdentifier(table);
                    Cursor cursor = sqliteDb.rawQuery(query, null);
                    int rowCount = 0;
                    try {
                        while (cursor.moveToNext()) {
                            // At most 20000 rows per table are scanned, which bounds export time
                            // on large tables. Paths in later rows are not collected.
                            if (rowCount >= 20000) {
                                break;
                            }
                            rowCount++;
                            int columnCount = columns.size();
                            for (int i = 0; i < columnCount; i++) {
                                // NULL cells are skipped. Every other cell is read as text through
                                // getString before it is scanned.
                                if (!cursor.isNull(i)) {
                                    String cellValue = cursor.getString(i);
                                    collectFilePaths(cellValue, extraPaths, filesRoot, extRoot);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        L2.f_2.u(cursor, t);
                        throw t;
                    }
                    L2.f_2.u(cursor, null);
                }
            } catch (Throwable t) {
                L2.f_2.u(sqliteDb, t);
                throw t;
            }
            L2.f_2.u(sqliteDb, null);
            // Each extra gets a generated zip name: "e", its zero-based index, then the extension
            // that remains after g1 with 8, filtered to letters and digits. For example, index 2
            // with a cleaned extension of png gives e2.png, and an extension that leaves nothing
            // gives e2. Index-based names cannot collide even when two sources share a file name.
            ArrayList fileEntries = new ArrayList(p7.o_2.e0(10, extraPaths));
            int index = 0;
            for (Object pathObj : extraPaths) {
                int entryIdx = index + 1;
                if (index < 0) com.bumptech.glide.c_2.Y();
                String path = (String) pathObj;
                String shortExt = K7.l_2.g1(8, kotlin.io.FilesKt.getExtension(new File(path)));
                StringBuilder sanitized = new StringBuilder();
                for (int ci = 0; ci < shortExt.length(); ci++) {
                    char ch = shortExt.charAt(ci);
                    if (Character.isLetterOrDigit(ch)) {
                        sanitized.append(ch);
                    }
                }
                String sanitizedStr = sanitized.toString();
                String fileName = sanitizedStr.length() == 0
                    ? "e" + index
                    : "e" + index + "." + sanitizedStr;
                fileEntries.add(new ExtraFile(path, fileName));
                index = entryIdx;
            }
            // Format version 1; importBackup refuses any other value. extRoot is written as an
            // empty string when this phone has no external files directory.
            JSONObject meta = new JSONObject()
                .put("v", 1)
                .put("dbVersion", dbVersion)
                .put("filesRoot", filesRoot)
                .put("extRoot", extRoot != null ? extRoot : "")
                .put("dataRoot", dataRoot);
            // Each extra records its original absolute path and its name under extra/. On import,
            // that original path is mapped onto the restored copy.
            JSONArray fileArray = new JSONArray();
            for (ExtraFile fe : (ArrayList<ExtraFile>) fileEntries) {
                fileArray.put(new JSONObject()
                    .put("from", fe.from)
                    .put("name", fe.name));
            }
            meta.put("extras", fileArray);
            File bundleFile = new File(migrateDir, "bundle.zip");
            FileOutputStream fos = new FileOutputStream(bundleFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos, 8192);
            ZipOutputStream zos = new ZipOutputStream(bos);
            try {
                // Level 1 is the fastest deflate setting, trading archive size for speed on
                // possibly large media files.
                zos.setLevel(1);
                String metaStr = meta.toString();
                byte[] metaBytes = metaStr.getBytes(kotlin.text.Charsets.UTF_8);
                // meta.json is written first, but the importer does not depend on entry order
                // because it unpacks everything before reading meta.
                zos.putNextEntry(new ZipEntry("meta.json"));
                zos.write(metaBytes);
                zos.closeEntry();
                // The copy is packed rather than the live file, under db/, together with its -wal
                // and -shm copies when they are non-empty.
                BackupHelper.addFileToZip(dbCopy, "db/helper.db", zos);
                File walFileCopy = new File(dbCopy.getPath() + "-wal");
                File shmFileCopy = new File(dbCopy.getPath() + "-shm");
                if (walFileCopy.isFile() && walFileCopy.length() > 0) {
                    BackupHelper.addFileToZip(walFileCopy, "db/helper.db-wal", zos);
                }
                if (shmFileCopy.isFile() && shmFileCopy.length() > 0) {
                    BackupHelper.addFileToZip(shmFileCopy, "db/helper.db-shm", zos);
                }
                // Each preference map becomes prefs/<name>.xml, in the XML layout that
                // parsePrefsXml reads back on import.
                for (Map.Entry entry : (Set<Map.Entry>) prefsByName.entrySet()) {
                    String prefName = (String) entry.getKey();
                    Map prefMap = (Map) entry.getValue();
                    String entryName = "prefs/" + prefName + ".xml";
                    byte[] xmlBytes = serializePrefsXml(prefMap);
                    zos.putNextEntry(new ZipEntry(entryName));
                    zos.write(xmlBytes);
                    zos.closeEntry();
                }
                File filesDirFile = context.getFilesDir();
                // The internal files directory and, when present, the external files directory are
                // stored whole under files/ and ext/. collectFilePaths skipped paths inside them
                // so they are not packed twice.
                BackupHelper.addDirectoryToZip(filesDirFile, "files", zos);
                File extFilesDir = context.getExternalFilesDir(null);
                if (extFilesDir != null) {
                    BackupHelper.addDirectoryToZip(extFilesDir, "ext", zos);
                }
                // An extra that is no longer a regular file at this point is left out of the zip
                // while still listed in meta.json. The importer skips listed extras whose entry is
                // missing.
                for (Object feObj : (ArrayList<ExtraFile>) fileEntries) {
                    ExtraFile fe = (ExtraFile) feObj;
                    File fromFile = new File(fe.from);
                    if (fromFile.isFile()) {
                        BackupHelper.addFileToZip(fromFile, "extra/" + fe.name, zos);
                    }
                }
            } catch (Throwable t) {
                L2.f_2.u(zos, t);
                throw t;
            }
            L2.f_2.u(zos, null);
            // Only the temporary database copies are removed; bundleFile is returned, and the
            // caller owns it.
            dbCopy.delete();
            new File(dbCopy.getPath() + "-wal").delete();
            new File(dbCopy.getPath() + "-shm").delete();
            progress.invoke("打包完成");
            return bundleFile;
        } catch (Throwable t) {
            // sneakyThrow rethrows checked exceptions such as IOException without declaring them.
            // Its return type only allows this to be written as a throw statement.
            throw sneakyThrow(t);
        }
    }

    /**
     * Restores a bundle written by exportBackup and returns the settingItems labels of settings
     * that were on in the backup and have been switched off. Steps run in a fixed order: unpack
     * and validate, parse all preference XML, copy files, build path renames, replace the
     * database, then rewrite preferences. Parsing happens before anything on this phone is
     * overwritten, so an unreadable preference file aborts the import while local data is still
     * untouched. The unpack directory and the input zip are deleted only on success.
     */
    public static ArrayList importBackup(Context context, File zipFile, MergedLambdas progress) {
        try {
            File unpackDir;
            String unpackCanonical;
            ZipInputStream zis;
            File metaFile;
            String metaText;
            JSONObject meta;
            File dbFile;
            File xmlFile;
            AppDatabase appDatabase;
            SQLiteDatabase checkDb;
            progress.invoke("正在校验备份");
            File cacheDir = context.getCacheDir();
            unpackDir = new File(cacheDir, "migrate/unpack");
            // Clearing the unpack directory first means a file left by an earlier, interrupted
            // import cannot be mistaken for part of this backup.
            kotlin.io.FilesKt.deleteRecursively(unpackDir);
            unpackDir.mkdirs();
            // The canonical form of the unpack root is the reference each entry's resolved
            // destination is compared against.
            unpackCanonical = unpackDir.getCanonicalPath();
            FileInputStream fis = new FileInputStream(zipFile);
            BufferedInputStream bis = new BufferedInputStream(fis, 8192);
            zis = new ZipInputStream(bis);
            try {
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    String entryName = entry.getName();
                    // An entry whose name fails any of these three checks, made with "/" and "..",
                    // makes the whole backup invalid rather than being skipped.
                    if (K7.k_2.F0(entryName)
                        || K7.k_2.W0(entryName, "/", false)
                        || K7.k_2.t0(entryName, "..", false)) {
                        throw new MigrateException("备份文件无效", null);
                    }
                    File destFile = new File(unpackDir, entryName);
                    String destCanonical = destFile.getCanonicalPath();
                    // Second guard, on the resolved path. The canonical destination must either
                    // match the unpack root under b_2.a or pass W0 against the root plus a
                    // separator; otherwise the import stops with MigrateException.
                    if (!u2.b_2.a(destCanonical, unpackCanonical)) {
                        String prefix = unpackCanonical + File.separator;
                        if (!K7.k_2.W0(destCanonical, prefix, false)) {
                            throw new MigrateException("备份文件无效", null);
                        }
                    }
                    // Directory entries only create directories. File entries get their parent
                    // directories created first, because a zip need not list its directories.
                    if (entry.isDirectory()) {
                        destFile.mkdirs();
                    } else {
                        File parentDir = destFile.getParentFile();
                        if (parentDir != null) {
                            parentDir.mkdirs();
                        }
                        FileOutputStream fos = new FileOutputStream(destFile);
                        try {
                            // This copies only the current entry's bytes, since ZipInputStream
                            // reports end of stream at the entry boundary.
                            kotlin.io.ByteStreamsKt.copyTo(zis, fos, 8192);
                        } catch (Throwable t) {
                            L2.f_2.u(fos, t);
                            throw t;
                        }
                        L2.f_2.u(fos, null);
                    }
                    zis.closeEntry();
                }
            } catch (Throwable t) {
                L2.f_2.u(zis, t);
                throw t;
            }
            L2.f_2.u(zis, null);
            metaFile = new File(unpackDir, "meta.json");
            // meta.json is mandatory; a zip without it is reported as incomplete.
            if (!metaFile.isFile()) {
                throw new MigrateException("备份文件不完整", null);
            }
            Charset charset = kotlin.text.Charsets.UTF_8;
            FileInputStream metaInput = new FileInputStream(metaFile);
            InputStreamReader reader = new InputStreamReader(metaInput, charset);
            try {
                metaText = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable t) {
                L2.f_2.u(reader, t);
                throw t;
            }
            L2.f_2.u(reader, null);
            meta = new JSONObject(metaText);
            // optInt gives 0 when v is missing or not a number, so such a meta file also fails
            // this check.
            if (meta.optInt("v") != 1) {
                throw new MigrateException("无法识别这份备份", null);
            }
            dbFile = new File(unpackDir, "db/helper.db");
            if (!dbFile.isFile()) {
                throw new MigrateException("备份里没有数据", null);
            }
            int backupVer = readDbVersion(dbFile);
            // A backup whose user_version exceeds 15 is refused, with a message telling the user
            // to update the app on this phone first.
            if (backupVer > 15) {
                throw new MigrateException("旧手机的版本更新，请先把这台手机的老人桌面升级到相同或更高版本", null);
            }
            progress.invoke("正在校验备份设置");
            File prefsDir = new File(unpackDir, "prefs");
            Map prefsByName = new LinkedHashMap();
            File[] xmlFiles = prefsDir.listFiles();
            List sortedFiles = null;
            if (xmlFiles != null) {
                // Pref files are read in name order.
                java.util.Comparator<File> comparator = java.util.Comparator.comparing(File::getName);
                if (xmlFiles.length != 0) {
                    xmlFiles = Arrays.copyOf(xmlFiles, xmlFiles.length);
                    if (xmlFiles.length > 1) {
                        Arrays.sort(xmlFiles, comparator);
                    }
                }
                sortedFiles = kotlin.collections.ArraysKt.asList(xmlFiles);
            }
            // listFiles returns null when prefs/ does not exist, and that case is handled as
            // having no preference files.
            Iterable iterable = sortedFiles != null ? sortedFiles : kotlin.collections.CollectionsKt.emptyList();
            for (Object fileObj : iterable) {
                xmlFile = (File) fileObj;
                // Entries that are not files, fail the .xml check or have a base name failing
                // keyPattern are ignored. Only names that fit keyPattern become SharedPreferences
                // names here.
                if (!xmlFile.isFile()) continue;
                String xmlName = xmlFile.getName();
                if (!K7.k_2.v0(xmlName, ".xml", false)) continue;
                String prefName = K7.k_2.N0(".xml", xmlFile.getName());
                if (keyPattern.matches(prefName)) {
                    // Every preference file is parsed here, before data on this phone is
                    // overwritten. Any parse error aborts the import with a message asking for a
                    // fresh backup.
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        LinkedHashMap parsed = BackupHelper.parsePrefsXml(xmlFile, parser);
                        prefsByName.put(prefName, parsed);
                    } catch (Exception e) {
                        throw new MigrateException("备份中的设置无法读取，请在旧手机重新生成二维码后重试", e, 0);
                    }
                }
            }
            progress.invoke("正在恢复文件");
            String filesRoot = context.getFilesDir().getAbsolutePath();
            File extFilesDir = context.getExternalFilesDir(null);
            // When this phone has no external files directory, ext_import under internal files
            // receives the ext/ content and becomes the target for the old external paths.
            String newExtRoot;
            if (extFilesDir != null) {
                newExtRoot = extFilesDir.getAbsolutePath();
            } else {
                File fallbackDir = new File(context.getFilesDir(), "ext_import");
                fallbackDir.mkdirs();
                newExtRoot = fallbackDir.getAbsolutePath();
            }
            String newDataRoot = context.getApplicationInfo().dataDir;
            // renames holds (old path, new path) pairs. The three root mappings are added before
            // any extra, so in the de-duplication below they win over an extra with the same
            // source.
            ArrayList renames = new ArrayList();
            String oldFilesRoot = meta.optString("filesRoot");
            addEntryIfValid(renames, oldFilesRoot, filesRoot);
            String oldExtRoot = meta.optString("extRoot");
            addEntryIfValid(renames, oldExtRoot, newExtRoot);
            String oldDataRoot = meta.optString("dataRoot");
            addEntryIfValid(renames, oldDataRoot, newDataRoot);
            File filesDir = new File(unpackDir, "files");
            File filesDirFile = context.getFilesDir();
            // Restored files overwrite same-named files, but files that exist only on this phone
            // are kept, because copyDirectory never deletes anything.
            copyDirectory(filesDir, filesDirFile);
            File extDir = new File(unpackDir, "ext");
            File newExtFile = new File(newExtRoot);
            copyDirectory(extDir, newExtFile);
            // Extra files are placed in migrate_import under the new external root, each under its
            // generated name.
            File extraImportDir = new File(newExtRoot, "migrate_import");
            extraImportDir.mkdirs();
            JSONArray extrasArray = meta.optJSONArray("extras");
            if (extrasArray == null) {
                extrasArray = new JSONArray();
            }
            int extraCount = extrasArray.length();
            for (int i = 0; i < extraCount; i++) {
                JSONObject extraObj = extrasArray.getJSONObject(i);
                String fromPath = extraObj.optString("from");
                String extraName = extraObj.optString("name");
                // A listed extra is skipped, not treated as an error, when from or name fails F0,
                // when name fails the ".." or '/' test, or when extra/<name> was not unpacked.
                if (K7.k_2.F0(fromPath)) continue;
                if (K7.k_2.F0(extraName)) continue;
                if (K7.k_2.t0(extraName, "..", false)) continue;
                if (K7.k_2.u0(extraName, '/')) continue;
                String innerPath = "extra/" + extraName;
                File innerFile = new File(unpackDir, innerPath);
                if (!innerFile.isFile()) continue;
                File targetFile = new File(extraImportDir, extraName);
                // Each copied extra adds a rename from its absolute path on the old phone to the
                // copy's absolute path here, so references in the database and preferences follow
                // the file.
                kotlin.io.FilesKt.copyTo(innerFile, targetFile, true, 8192);
                String targetPath = targetFile.getAbsolutePath();
                kotlin.Pair renamePair = new kotlin.Pair(fromPath, targetPath);
                renames.add(renamePair);
            }
            // The full list is filtered again, because the extra pairs were never passed through
            // addEntryIfValid.
            ArrayList validRenames = new ArrayList();
            for (Object renameObj : renames) {
                kotlin.Pair rename = (kotlin.Pair) renameObj;
                if (K7.k_2.F0((CharSequence) rename.getFirst())) continue;
                if (u2.b_2.a(rename.getFirst(), rename.getSecond())) continue;
                validRenames.add(renameObj);
            }
            // The first pair for each source path wins, since HashSet.add returns false for a
            // repeat.
            HashSet seenPaths = new HashSet();
            ArrayList uniqueRenames = new ArrayList();
            for (Object renameObj : validRenames) {
                kotlin.Pair rename = (kotlin.Pair) renameObj;
                if (seenPaths.add((String) rename.getFirst())) {
                    uniqueRenames.add(renameObj);
                }
            }
            // Example: the sources /a/b/files (10 characters) and /a/b (4) sort with /a/b/files
            // first. Applying /a/b first would alter the files path before its more specific
            // mapping could match it.
            List sortedRenames = p7.r_2.K0(uniqueRenames,
                // Longest source path first, so a nested path is rewritten before its parent.
                (first, second) -> Integer.compare(((String) ((kotlin.Pair) second).getFirst()).length(),
                    ((String) ((kotlin.Pair) first).getFirst()).length()));
            progress.invoke("正在恢复联系人和桌面");
            // The AppDatabase singleton is closed and cleared under the class lock, and the file
            // swap happens while that lock is still held. Any code synchronizing on the same class
            // object therefore waits until the new file is in place.
            synchronized (C7.w_2.a(AppDatabase.class)) {
                synchronized (C7.w_2.a(AppDatabase.class)) {
                    appDatabase = AppDatabase.instance;
                    if (appDatabase != null) {
                        appDatabase.close();
                    }
                    // Clearing instance leaves no open instance pointing at the replaced file.
                    AppDatabase.instance = null;
                }
                File dbFile2 = context.getDatabasePath("helper.db");
                File dbParent = dbFile2.getParentFile();
                if (dbParent != null) {
                    dbParent.mkdirs();
                }
                // Stale -wal, -shm and -journal files of the old database are removed before the
                // copy; left in place, SQLite could apply them to the restored file.
                new File(dbFile2.getPath() + "-wal").delete();
                new File(dbFile2.getPath() + "-shm").delete();
                new File(dbFile2.getPath() + "-journal").delete();
                kotlin.io.FilesKt.copyTo(dbFile, dbFile2, true, 8192);
                File walBackup = new File(dbFile.getPath() + "-wal");
                File shmBackup = new File(dbFile.getPath() + "-shm");
                // The backup's WAL and shared-memory files, when present, are copied next to the
                // restored file so its committed frames come with it.
                if (walBackup.isFile()) {
                    kotlin.io.FilesKt.copyTo(walBackup, new File(dbFile2.getPath() + "-wal"), true, 8192);
                }
                if (shmBackup.isFile()) {
                    kotlin.io.FilesKt.copyTo(shmBackup, new File(dbFile2.getPath() + "-shm"), true, 8192);
                }
                // Old absolute paths are rewritten in every text column before the checkpoint
                // below folds the WAL into the main file.
                BackupHelper.rewritePathReferences(dbFile2, sortedRenames);
                try {
                    // Flag 0 opens the database read-write. A FULL checkpoint writes the WAL
                    // content into the main file before the -wal and -shm files are deleted; an
                    // error here is ignored.
                    checkDb = SQLiteDatabase.openDatabase(dbFile2.getAbsolutePath(), null, 0);
                    try {
                        Cursor checkpointCursor = checkDb.rawQuery("PRAGMA wal_checkpoint(FULL)", null);
                        try {
                            checkpointCursor.moveToFirst();
                        } catch (Throwable t) {
                            L2.f_2.u(checkpointCursor, t);
                            throw t;
                        }
                        L2.f_2.u(checkpointCursor, null);
                    } catch (Throwable t) {
                        L2.f_2.u(checkDb, t);
                        throw t;
                    }
                    L2.f_2.u(checkDb, null);
                } catch (Exception ignored) {
                    // suppressed
                }
                new File(dbFile2.getPath() + "-wal").delete();
                new File(dbFile2.getPath() + "-shm").delete();
            }

            progress.invoke("正在恢复设置");
            // This snapshot of this phone's "Prefs" is taken before any preference file is
            // cleared, so skippedPrefKeys can keep the device's own values.
            SharedPreferences prefs = context.getSharedPreferences("Prefs", 0);
            HashMap currentPrefs = new HashMap(prefs.getAll());
            ArrayList disabledNames = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) prefsByName.entrySet()) {
                String prefName = (String) entry.getKey();
                Map prefData = (LinkedHashMap) entry.getValue();
                // Strings and set members are rewritten only when renames exist. Replacing the
                // value of an existing key does not change the map's structure, so doing it inside
                // the entrySet loop is allowed.
                if (!sortedRenames.isEmpty()) {
                    for (Map.Entry pd : (Set<Map.Entry>) prefData.entrySet()) {
                        String pk = (String) pd.getKey();
                        TypedValue pv = (TypedValue) pd.getValue();
                        if (pv instanceof StrVal) {
                            // Renames are applied in the same longest-source-first order used for
                            // the database.
                            String rewritten = BackupHelper.replacePathPrefixes(
                                ((StrVal) pv).value, sortedRenames);
                            prefData.put(pk, new StrVal(rewritten));
                        } else if (pv instanceof StrSetVal) {
                            Set strSet = (Set<String>) ((StrSetVal) pv).value;
                            ArrayList mapped = new ArrayList(
                                p7.o_2.e0(10, strSet));
                            for (Object sVal : strSet) {
                                mapped.add(BackupHelper.replacePathPrefixes(
                                    (String) sVal, sortedRenames));
                            }
                            // The rewritten members are collected into a new Set for StrSetVal.
                            Set mappedSet = p7.r_2.U0(
                                mapped);
                            prefData.put(pk, new StrSetVal(mappedSet));
                        }
                    }
                }
                // Only the file named "Prefs" gets the device-key handling and the settings
                // switch-off below.
                if (u2.b_2.a(prefName, "Prefs")) {
                    // Device-specific values keep what this phone already has
                    for (Object skipObj : (Set<?>) BackupHelper.skippedPrefKeys) {
                        String skipKey = (String) skipObj;
                        Object currentVal = currentPrefs.get(skipKey);
                        TypedValue wrapped = currentVal != null
                            ? BackupHelper.wrapTypedValue(currentVal) : null;
                        if (wrapped == null) {
                            prefData.remove(skipKey);
                        } else {
                            prefData.put(skipKey, wrapped);
                        }
                    }
                    // Each settingItems key whose backup value is BoolVal true is written as
                    // false, and its label is returned. Example: if app_guard is true in the
                    // backup, the restored value is false and the returned list contains that
                    // pair's label. Keys that are absent or false are left as they are.
                    ArrayList disabledList = new ArrayList();
                    for (Object nameObj : (List<?>) BackupHelper.settingItems) {
                        kotlin.Pair nameEntry = (kotlin.Pair) nameObj;
                        String nk = (String) nameEntry.getFirst();
                        String nn = (String) nameEntry.getSecond();
                        TypedValue nv = (TypedValue) prefData.get(nk);
                        if (nv instanceof BoolVal && ((BoolVal) nv).value) {
                            prefData.put(nk, new BoolVal(false));
                            disabledList.add(nn);
                        }
                    }
                    disabledNames.addAll(disabledList);
                    // should_refresh_desktop is always set to true in the restored "Prefs".
                    prefData.put("should_refresh_desktop", new BoolVal(true));
                }
                // Calling clear() first means keys that exist on this phone but not in the backup
                // are removed when the edit commits.
                SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0)
                    .edit().clear();
                for (Object pdObj : prefData.entrySet()) {
                    Map.Entry fin = (Map.Entry) pdObj;
                    String fk = (String) fin.getKey();
                    TypedValue fv = (TypedValue) fin.getValue();
                    if (fv instanceof BoolVal) {
                        editor.putBoolean(fk, ((BoolVal) fv).value);
                    } else if (fv instanceof IntVal) {
                        editor.putInt(fk, ((IntVal) fv).value);
                    } else if (fv instanceof LongVal) {
                        editor.putLong(fk, ((LongVal) fv).value);
                    } else if (fv instanceof FloatVal) {
                        editor.putFloat(fk, ((FloatVal) fv).value);
                    } else if (fv instanceof StrVal) {
                        editor.putString(fk, ((StrVal) fv).value);
                    } else if (fv instanceof StrSetVal) {
                        editor.putStringSet(fk, ((StrSetVal) fv).value);
                    }
                }
                // commit() writes synchronously and reports failure, which becomes
                // MigrateException. Files before the failing one have already been written by
                // then.
                boolean committed = editor.commit();
                if (!committed) {
                    throw new MigrateException("写入设置失败", null);
                }
            }
            // Cleanup runs only after every step has succeeded; on an exception both the unpacked
            // data and the zip remain.
            kotlin.io.FilesKt.deleteRecursively(unpackDir);
            zipFile.delete();
            return disabledNames;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Adds (from, to) to list unless K7.k_2.F0(from) holds or u2.b_2.a(from, to) holds.
     * importBackup calls it for the three recorded roots.
     */
    public static void addEntryIfValid(ArrayList list, String from, String to) {
        if (K7.k_2.F0(from)) {
            return;
        }
        if (u2.b_2.a(from, to)) {
            return;
        }
        kotlin.Pair entry = new kotlin.Pair(from, to);
        list.add(entry);
    }

    /**
     * Adds to results the paths in text that point at readable regular files outside filesRoot and
     * newExtRoot. The candidates are the whole trimmed text, when it passes the "/" test, and
     * every pathPattern match with trailing punctuation removed; each candidate must then pass
     * every filter below. results is a LinkedHashSet, so a path found several times is kept once,
     * at its first position.
     */
    public static void collectFilePaths(String text, LinkedHashSet results, String filesRoot, String newExtRoot) {
        // Texts over 8000 characters are skipped entirely, which bounds the regex work on large
        // values.
        if (text.length() > 8000) {
            return;
        }
        ArrayList candidates = new ArrayList();
        if (K7.k_2.W0(text, "/", false)) {
            String trimmed = K7.k_2.e1(text).toString();
            candidates.add(trimmed);
        }
        kotlin.text.Regex r = pathPattern;
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        // find from index 0, followed by repeated MatchResult.next, yields every non-overlapping
        // match in order. The sequence ends when next returns null.
        kotlin.text.MatchResult firstMatch = r.find(text, 0);
        kotlin.sequences.Sequence matchSeq = kotlin.sequences.SequencesKt.generateSequence(firstMatch, kotlin.text.MatchResult::next);
        Iterator iter = matchSeq.iterator();
        while (iter.hasNext()) {
            kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) iter.next();
            String matchGroup = matchResult.getValue();
            // Drop trailing punctuation that usually follows a path inside text
            char[] trimChars = {',', ';', ')', ']', '}'};
            // Scans backwards from the last character, stepping over any of the five trim
            // characters, and stops at the first character that is none of them. Example: the
            // match /data/x/a.png), loses the "," and the ")" and yields /data/x/a.png.
            int end = matchGroup.length() - 1;
            String trimmed = "";
            boolean stop = false;
            if (end >= 0) {
                while (true) {
                    char ch = matchGroup.charAt(end);
                    int c = 0;
                    while (true) {
                        // c reaching 5 means the character at end matched none of the trim
                        // characters. end is moved back past it, and the text up to and including
                        // it is kept.
                        if (c >= 5) {
                            end++;
                            trimmed = matchGroup.subSequence(0, end).toString();
                            stop = true;
                            break;
                        }
                        if (ch != trimChars[c]) {
                            c++;
                            continue;
                        }
                        if (end - 1 < 0) {
                            trimmed = "";
                            stop = true;
                        }
                        end--;
                        break;
                    }
                    if (stop) break;
                }
            }
            String resultPath = trimmed;
            candidates.add(resultPath);
        }
        for (Object candObj : candidates) {
            String candidate = (String) candObj;
            // Text failing the "/" test, anything testing positive for "..", strings over 1024
            // characters and the listed system-area prefixes are never collected.
            if (!K7.k_2.W0(candidate, "/", false)) continue;
            if (K7.k_2.t0(candidate, "..", false)) continue;
            if (candidate.length() > 1024) continue;
            if (K7.k_2.W0(candidate, "/system", false)) continue;
            if (K7.k_2.W0(candidate, "/proc", false)) continue;
            if (K7.k_2.W0(candidate, "/dev", false)) continue;
            if (K7.k_2.W0(candidate, "/apex", false)) continue;
            if (K7.k_2.W0(candidate, "/vendor", false)) continue;
            if (K7.k_2.W0(candidate, "/data/app", false)) continue;
            File candFile = new File(candidate);
            // Only non-empty, readable regular files up to 838860800 bytes (800 MiB) qualify.
            if (!candFile.isFile()) continue;
            if (!candFile.canRead()) continue;
            long fileLen = candFile.length();
            if (fileLen <= 0) continue;
            long maxLen = 838860800L;
            if (fileLen > maxLen) continue;
            try {
                // The canonical path is checked against both roots, because their contents are
                // zipped as whole directories, and anything testing positive for /cache/ is left
                // out. A failure to canonicalize drops the candidate.
                String canonical = candFile.getCanonicalPath();
                if (isPathInside(canonical, filesRoot)) continue;
                if (newExtRoot != null && BackupHelper.isPathInside(canonical, newExtRoot)) continue;
                if (K7.k_2.t0(canonical, "/cache/", false)) continue;
            } catch (Exception e) {
                continue;
            }
            // The candidate text is stored, not its canonical form, because importBackup rewrites
            // references by matching this exact string.
            results.add(candidate);
        }
    }

    /**
     * Writes one file as a zip entry that carries the file's modification time. The caller's
     * stream stays open for further entries.
     */
    public static void addFileToZip(File file, String entryName, ZipOutputStream zos) throws IOException {
        ZipEntry entry = new ZipEntry(entryName);
        long lastMod = file.lastModified();
        entry.setTime(lastMod);
        zos.putNextEntry(entry);
        FileInputStream fis = new FileInputStream(file);
        try {
            kotlin.io.ByteStreamsKt.copyTo(fis, zos, 8192);
        } catch (Throwable t) {
            L2.f_2.u(fis, t);
            throw t;
        }
        L2.f_2.u(fis, null);
        zos.closeEntry();
    }

    /**
     * Adds each file under dir that ContactFunction.REGULAR_NON_SYMLINK_CHECKER accepts, as
     * prefix/<relative path>. Example: with prefix files, the file img/a.png under dir becomes the
     * entry files/img/a.png. A missing dir adds nothing.
     */
    public static void addDirectoryToZip(File dir, String prefix, ZipOutputStream zos) throws IOException {
        if (!dir.exists()) {
            return;
        }
        String rootPath;
        // If the root cannot be canonicalized, its absolute path is used for the comparisons
        // instead.
        try {
            rootPath = dir.getCanonicalPath();
        } catch (Exception e) {
            rootPath = dir.getAbsolutePath();
        }
        kotlin.io.FileTreeWalk walkTree = kotlin.io.FilesKt.walk(dir, kotlin.io.FileWalkDirection.TOP_DOWN);
        ContactFunction fileFilter = ContactFunction.REGULAR_NON_SYMLINK_CHECKER;
        Iterator fileWalkIter = kotlin.sequences.SequencesKt.filter(walkTree, fileFilter).iterator();
        while (fileWalkIter.hasNext()) {
            File walked = (File) fileWalkIter.next();
            String canonical;
            // A file that cannot be canonicalized is skipped. So is one whose canonical path fails
            // the test against rootPath plus a separator and is not rootPath itself, which keeps
            // files that resolve elsewhere out of the zip.
            try {
                canonical = walked.getCanonicalPath();
            } catch (Exception e) {
                continue;
            }
            if (!K7.k_2.W0(canonical, rootPath + File.separator, false)) {
                if (!u2.b_2.a(canonical, rootPath)) {
                    continue;
                }
            }
            File rel = kotlin.io.FilesKt.relativeTo(walked, dir);
            // Zip entry names use '/', so the platform separator is converted when it differs.
            char sepChar = File.separatorChar;
            String relPath = rel.getPath();
            boolean isSeperator = sepChar == '/';
            if (!isSeperator) {
                relPath = K7.k_2.Q0(relPath, sepChar, '/');
            }
            if (K7.k_2.t0(relPath, "..", false)) {
                continue;
            }
            String zipPath = prefix + "/" + relPath;
            BackupHelper.addFileToZip(walked, zipPath, zos);
        }
    }

    /**
     * Maps a SharedPreferences value to its TypedValue wrapper. Set members that are not Strings
     * are dropped. Any other type, or null, gives null, so the caller leaves that key out.
     */
    public static TypedValue wrapTypedValue(Object raw) {
        if (raw instanceof Boolean) {
            return new BoolVal((Boolean) raw);
        } else if (raw instanceof Integer) {
            return new IntVal(((Integer) raw).intValue());
        } else if (raw instanceof Long) {
            return new LongVal(((Long) raw).longValue());
        } else if (raw instanceof Float) {
            return new FloatVal(((Float) raw).floatValue());
        } else if (raw instanceof String) {
            return new StrVal((String) raw);
        } else if (raw instanceof Set) {
            Set rawSet = (Set) raw;
            ArrayList stringItems = new ArrayList();
            for (Object item : rawSet) {
                String str = item instanceof String ? (String) item : null;
                if (str != null) {
                    stringItems.add(str);
                }
            }
            Set itemSet = p7.r_2.U0(stringItems);
            return new StrSetVal(itemSet);
        }
        return null;
    }

    public static int readDbVersion(File dbFile) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 1);
        int version;
        try {
            version = 0;
            Cursor cursor = db.rawQuery("PRAGMA user_version", null);

            try {
                if (cursor.moveToFirst()) {
                    version = cursor.getInt(0);
                }
            } catch (Throwable t) {
                L2.f_2.u(cursor, t);
                throw t;
            }
            L2.f_2.u(cursor, null);
        } catch (Throwable t) {
            L2.f_2.u(db, t);
            throw t;
        }
        L2.f_2.u(db, null);
        return version;
    }

    /**
     * For every table, every text-like column and every rename in list order, SQLite replace()
     * swaps each occurrence of the old string for the new one; instr limits the update to rows
     * containing it. All updates share one transaction, so an exception before
     * setTransactionSuccessful rolls back every change. With no renames the file is never opened.
     */
    public static void rewritePathReferences(File dbFile, List renames) {
        if (renames.isEmpty()) {
            return;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 0);
        try {
            db.beginTransaction();
            try {
                ArrayList tables = listTables(db);
                Iterator tableIter = tables.iterator();
    
                while (tableIter.hasNext()) {
                    String table = (String) tableIter.next();
                    ArrayList columns = listTextColumns(db, table);
                    Iterator columnIter = columns.iterator();
    
                    while (columnIter.hasNext()) {
                        String column = (String) columnIter.next();
                        Iterator renameIter = renames.iterator();
    
                        while (renameIter.hasNext()) {
                            kotlin.Pair pair = (kotlin.Pair) renameIter.next();
                            String from = (String) pair.getFirst();
                            String to = (String) pair.getSecond();
                            // Path values are bound as parameters, with from bound twice, for
                            // replace() and for instr(). Identifiers cannot be bound, so they are
                            // inserted through quoteIdentifier.
                            String sql = "UPDATE " + quoteIdentifier(table) + " SET " + quoteIdentifier(column) + " = replace(" + quoteIdentifier(column) + ", ?, ?) WHERE instr(" + quoteIdentifier(column) + ", ?) > 0";
                            db.execSQL(sql, new Object[]{from, to, from});
                        }
                    }
                }
    
                db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
        } catch (Throwable t) {
            L2.f_2.u(db, t);
            throw t;
        }
        L2.f_2.u(db, null);
    }

    /**
     * Applies each rename in list order to a preference string. Later renames see the output of
     * earlier ones, which is why the list arrives sorted longest source first.
     */
    public static String replacePathPrefixes(String text, List renames) {
        Iterator iterator = renames.iterator();

        while (iterator.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) iterator.next();
            String from = (String) pair.getFirst();
            String to = (String) pair.getSecond();
            if (K7.k_2.t0(text, from, false)) {
                text = K7.k_2.P0(text, from, to, false);
            }
        }

        return text;
    }

    /**
     * Lists tables from sqlite_master, leaving out names matching LIKE 'sqlite_%' and names
     * failing the u0 test that quoteIdentifier also applies.
     */
    public static ArrayList listTables(SQLiteDatabase db) {
        ArrayList tables = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%'", null);

        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name != null && !K7.k_2.u0(name, '`')) {
                    tables.add(name);
                }
            }
        } catch (Throwable t) {
            L2.f_2.u(cursor, t);
            throw t;
        }
        L2.f_2.u(cursor, null);
        return tables;
    }

    /**
     * Returns the columns of table that may hold text: those with no declared type, and those
     * whose upper-cased type is checked against CHAR, CLOB and TEXT, the substrings by which
     * SQLite gives a column TEXT affinity.
     */
    public static ArrayList listTextColumns(SQLiteDatabase db, String table) {
        ArrayList columns = new ArrayList();
        String sql = "PRAGMA table_info(" + quoteIdentifier(table) + ")";
        Cursor cursor = db.rawQuery(sql, null);

        try {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");

            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                if (name != null) {
                    String type = cursor.getString(typeIndex);
                    // Locale.ROOT keeps upper-casing independent of the device language.
                    String upper = type != null ? type.toUpperCase(Locale.ROOT) : null;
                    if (upper == null) {
                        upper = "";
                    }
    
                    if (upper.length() == 0 || K7.k_2.t0(upper, "CHAR", false) || K7.k_2.t0(upper, "CLOB", false) || K7.k_2.t0(upper, "TEXT", false)) {
                        if (!K7.k_2.u0(name, '`')) {
                            columns.add(name);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            L2.f_2.u(cursor, t);
            throw t;
        }
        L2.f_2.u(cursor, null);
        return columns;
    }

    /**
     * Wraps name in backticks for use as an SQL identifier. An empty name, or one failing the u0
     * test, throws IllegalArgumentException instead.
     */
    public static String quoteIdentifier(String name) {
        if (name.length() > 0 && !K7.k_2.u0(name, '`')) {
            return "`" + name + "`";
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * True when child equals the canonical root or passes W0 against the root plus "/". The
     * trailing slash means a sibling such as /a/files2/x does not match /a/files/. child is
     * expected to be canonical already; root is canonicalized here and falls back to the raw
     * string on error.
     */
    public static boolean isPathInside(String child, String root) {
        String canonicalRoot;
        try {
            canonicalRoot = (new File(root)).getCanonicalPath();
        } catch (Exception e) {
            canonicalRoot = root;
        }

        if (u2.b_2.a(child, canonicalRoot)) {
            return true;
        } else {
            String prefix = canonicalRoot + "/";
            return K7.k_2.W0(child, prefix, false);
        }
    }

    /**
     * Writes values as a standalone UTF-8 XML document with a map root. Booleans, ints, longs and
     * floats become elements with name and value attributes. A string becomes an element with its
     * value as text, and a set becomes an element whose string children carry no name. Values that
     * are not one of the six wrappers are skipped.
     */
    public static byte[] serializePrefsXml(Map values) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out, "UTF-8");
        serializer.startDocument("UTF-8", Boolean.TRUE);
        serializer.startTag(null, "map");
        Iterator entryIter = values.entrySet().iterator();

        while (entryIter.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof BoolVal) {
                BackupHelper.writeNamedValue(serializer, "boolean", key, String.valueOf(((BoolVal) value).value));
            } else if (value instanceof IntVal) {
                BackupHelper.writeNamedValue(serializer, "int", key, String.valueOf(((IntVal) value).value));
            } else if (value instanceof LongVal) {
                BackupHelper.writeNamedValue(serializer, "long", key, String.valueOf(((LongVal) value).value));
            } else if (value instanceof FloatVal) {
                BackupHelper.writeNamedValue(serializer, "float", key, String.valueOf(((FloatVal) value).value));
            } else if (value instanceof StrVal) {
                serializer.startTag(null, "string");
                serializer.attribute(null, "name", key);
                serializer.text(((StrVal) value).value);
                serializer.endTag(null, "string");
            } else if (value instanceof StrSetVal) {
                serializer.startTag(null, "set");
                serializer.attribute(null, "name", key);
                Iterator itemIter = ((Set<String>) ((StrSetVal) value).value).iterator();

                while (itemIter.hasNext()) {
                    String item = (String) itemIter.next();
                    serializer.startTag(null, "string");
                    serializer.text(item);
                    serializer.endTag(null, "string");
                }

                serializer.endTag(null, "set");
            }
        }

        serializer.endTag(null, "map");
        serializer.endDocument();
        byte[] bytes = out.toByteArray();
        return bytes;
    }

    /**
     * Emits one empty element, such as an int element with name k and value 3, for each scalar
     * type.
     */
    public static void writeNamedValue(XmlSerializer serializer, String tag, String name, String value) throws IOException {
        serializer.startTag(null, tag);
        serializer.attribute(null, "name", name);
        serializer.attribute(null, "value", value);
        serializer.endTag(null, tag);
    }

    /**
     * Copies every file under source that ContactFunction.REGULAR_FILE_CHECKER accepts to the same
     * relative path under target, creating parent directories and overwriting existing files. A
     * missing source copies nothing, and nothing in target is ever deleted.
     */
    public static void copyDirectory(File source, File target) throws IOException {
        if (source.exists()) {
            String sourcePath = source.getCanonicalPath();
            kotlin.io.FileTreeWalk walkTree = kotlin.io.FilesKt.walk(source, kotlin.io.FileWalkDirection.TOP_DOWN);
            ContactFunction fileFilter = ContactFunction.REGULAR_FILE_CHECKER;
            Iterator walkIter = kotlin.sequences.SequencesKt.filter(walkTree, fileFilter).iterator();

            while (walkIter.hasNext()) {
                File walked = (File) walkIter.next();
                String canonical = walked.getCanonicalPath();
                // Files whose canonical path fails the check against the source root are skipped.
                // Unlike addDirectoryToZip, a failure to canonicalize throws here.
                if (K7.k_2.W0(canonical, sourcePath + File.separator, false) || u2.b_2.a(canonical, sourcePath)) {
                    File relative = kotlin.io.FilesKt.relativeTo(walked, source);
                    File dst = new File(target, relative.getPath());
                    File parent = dst.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }

                    kotlin.io.FilesKt.copyTo(walked, dst, true, 8192);
                }
            }
        }
    }

    /**
     * Reads preference XML into a name-to-value map in document order. Event codes are
     * XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG, 3 is END_TAG. currentSetName and
     * currentStrings track an open set element, so string elements inside it become set members
     * instead of top-level values.
     */
    public static LinkedHashMap parsePrefsXml(File file, XmlPullParser parser) throws IOException, XmlPullParserException {
        LinkedHashMap values = new LinkedHashMap();
        FileInputStream input = new FileInputStream(file);

        try {
            parser.setInput(input, "UTF-8");
            int eventType = parser.getEventType();
            String currentSetName = null;
            Set currentStrings = null;

            while (eventType != 1) {
                String name;
                if (eventType == 2) {
                    name = parser.getName();
                    if (name != null) {
                        String key;
                        switch (name) {
                            case "int":
                                readTypedValue(parser, values, ContactFunction.INT_PARSER);
                                break;
                            case "long":
                                readTypedValue(parser, values, ContactFunction.LONG_PARSER);
                                break;
                            case "float":
                                readTypedValue(parser, values, ContactFunction.FLOAT_PARSER);
                                break;
                            case "boolean":
                                readTypedValue(parser, values, ContactFunction.BOOLEAN_PARSER);
                                break;
                            case "string":
                                // The name attribute is read before nextText, because nextText
                                // moves the parser to the closing tag, where the start tag's
                                // attributes are no longer available.
                                key = parser.getAttributeValue(null, "name");
                                String text = parser.nextText();
                                if (text == null) {
                                    text = "";
                                }
    
                                if (currentSetName != null) {
                                    if (currentStrings != null) {
                                        currentStrings.add(text);
                                    }
                                } else if (key != null && key.length() != 0) {
                                    // A top-level string is stored only when its name is present
                                    // and non-empty; otherwise it is dropped.
                                    values.put(key, new StrVal(text));
                                }
                                break;
                            case "set":
                                currentSetName = parser.getAttributeValue(null, "name");
                                currentStrings = new LinkedHashSet();
                                break;
                        }
                    }
                } else if (eventType == 3 && u2.b_2.a(parser.getName(), "set")) {
                    // A set without a usable name is dropped. In every case the set state is reset
                    // at the closing set tag.
                    if (currentSetName != null && currentSetName.length() != 0 && currentStrings != null) {
                        values.put(currentSetName, new StrSetVal(currentStrings));
                    }

                    currentSetName = null;
                    currentStrings = null;
                }

                eventType = parser.next();
            }
        } catch (Throwable t) {
            L2.f_2.u(input, t);
            throw t;
        }
        L2.f_2.u(input, null);
        return values;
    }

    /**
     * Stores the value converted by the given ContactFunction under the name attribute. An element
     * missing either the name or the value attribute adds nothing, and a conversion exception
     * propagates and aborts the parse.
     */
    public static void readTypedValue(XmlPullParser parser, LinkedHashMap values, ContactFunction type) {
        String name = parser.getAttributeValue(null, "name");
        if (name != null) {
            String raw = parser.getAttributeValue(null, "value");
            if (raw != null) {
                values.put(name, type.invoke(raw));
            }
        }
    }

    /**
     * Throws the given Throwable unchanged while declaring no checked exception, because the
     * generic cast to T is erased at runtime. The method never returns; its RuntimeException
     * return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
