/*
 * Keeps a list of phone numbers in a JSON file on external storage and answers whether the current
 * user's number is in it. addQuotaExceededSubscriber reads the file, appends the unmasked phone
 * from AppSettingsManager and writes the whole list back. isQuotaExceededSubscribe reads the same
 * file and compares each entry with that phone. Both reach the file through getTempPath, which
 * creates the directory when needed.
 */
package ua.com.alrarel.mylifecell.utils;

import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    /**
     * Resolved once, when the class loads.
     */
    public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().toString();
    private static final String TEMP_PATH = CacheManager.EXTERNAL_STORAGE +
            "/Alrarel/Temp/";


    public static File getTempPath() {
        File tempPath = new File(TEMP_PATH);
        if (!tempPath.exists()) {
            tempPath.mkdirs();
        }
        // The directory is created above; the file itself appears only on the first write.
        tempPath = new File(tempPath.getAbsolutePath(), "shake_and_win_quota_exceeded.json");
        return tempPath;
    }

    public static void addQuotaExceededSubscriber() {
        String phone = AppSettingsManager.getInstance().getPhone();

        // A missing or unreadable file gives null, so the first call starts a new list. Duplicates
        // are not checked: with ["A"] stored and current phone "B" the file becomes ["A","B"], and
        // a later call with "A" gives ["A","B","A"].
        List<String> listOfExceeded = getQuotaExceededSubscriberList();
        if (listOfExceeded != null) {
            listOfExceeded.add(phone);
        } else {
            listOfExceeded = new ArrayList<>();
            listOfExceeded.add(phone);
        }
        writeJSONToTemp(listOfExceeded);
    }

    public static boolean isQuotaExceededSubscribe() {
        String phone = AppSettingsManager.getInstance().getPhone();
        boolean exceeded = false;

        List<String> listOfExceeded = getQuotaExceededSubscriberList();
        // A null or empty list answers false without a scan.
        if (listOfExceeded != null && !listOfExceeded.isEmpty()) {
            for (String subscriberPhone : listOfExceeded) {
                if (phone.equals(subscriberPhone)) {
                    exceeded = true;
                    break;
                }
            }
        }

        return exceeded;
    }

    /**
     * Read JSON from TEMP and create List<String> object from it.
     * @return <code>List<String></code> collection with added before numbers
     */
    private static List<String> getQuotaExceededSubscriberList() {
        Gson gson = new Gson();
        String json = null;
        List<String> listOfExceeded = null;
        try {
            // When the file does not exist, FileInputStream throws FileNotFoundException, which is
            // caught here, so the method returns null.
            json = readJSONFromTemp();
            listOfExceeded = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return listOfExceeded;
    }

    private static String readJSONFromTemp() throws IOException {
        String json = null;

        FileInputStream inputStream = new FileInputStream(getTempPath());
        try {
            FileChannel channel = inputStream.getChannel();
            // Maps the whole file read-only and decodes it with the default charset, the same one
            // FileWriter uses. A failure here is caught and leaves json null, which Gson turns
            // into a null list.
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            json = Charset.defaultCharset().decode(byteBuffer).toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            inputStream.close();
        }

        return json;
    }

    private static void writeJSONToTemp(List<String> listOfExceeded) {
        Gson gson = new Gson();
        String json = gson.toJson(listOfExceeded);

        FileWriter writer = null;

        try {
            // FileWriter truncates the file, so each write replaces the stored list completely.
            writer = new FileWriter(getTempPath());
            writer.write(json);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
