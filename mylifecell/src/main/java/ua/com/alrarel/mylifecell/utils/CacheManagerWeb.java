/*
 * Stores a JSON array of phone numbers in shake_and_win_quota_exceeded_web.json inside the app's
 * files directory, and tells whether the phone from AppSettingsManager appears in it. Reads go
 * through getQuotaExceededSubscriberList, which calls readJSONFromTemp and then Gson. Writes
 * serialize the whole list and replace the file in writeJSONToTemp. Nothing is cached, so every
 * call goes back to the file.
 */
package ua.com.alrarel.mylifecell.utils;

import android.os.Environment;
import android.support.annotation.NonNull;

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

import ua.com.alrarel.mylifecell.AlrarelApplication;

public class CacheManagerWeb {
    public static final String EXTERNAL_STORAGE = Environment.getExternalStorageDirectory().toString();

    private static final String TEMP_PATH = "Alrarel/Temp/";

    /**
     * Makes the Alrarel/Temp directory if it is absent so a later FileWriter can create the file.
     * It returns the path without creating the file.
     */
    @NonNull
    public static File getTempPath() {
        File pathFile = new File(AlrarelApplication.getInstance().getApplicationContext().getFilesDir(), TEMP_PATH);
        if (!pathFile.exists()){
            pathFile.mkdirs();
        }
        File file = new File(pathFile.getAbsolutePath(), "shake_and_win_quota_exceeded_web.json");
        return file;
    }

    /**
     * Appends the current phone to whatever list is on disk, or to a new list when loading gave
     * null, then writes the result back. Calling it twice stores the number twice.
     */
    public static void addQuotaExceededSubscriber(){
        String currentPhoneNumber = AppSettingsManager.getInstance().getPhone();

        List<String> quotaExceededSubscribeList = getQuotaExceededSubscriberList();
        if (quotaExceededSubscribeList!=null){
            quotaExceededSubscribeList.add(currentPhoneNumber);
        }else {
            quotaExceededSubscribeList = new ArrayList<>();
            quotaExceededSubscribeList.add(currentPhoneNumber);
        }

        writeJSONToTemp(quotaExceededSubscribeList);
    }

    /**
     * Uses an exact equals comparison against each stored string. It returns false when the list
     * is null or empty.
     */
    public static boolean isQuotaExceededSubscribe(){
        String currentPhoneNumber = AppSettingsManager.getInstance().getPhone();

        List<String> quotaExceededSubscribeList = getQuotaExceededSubscriberList();

        if (quotaExceededSubscribeList != null && !quotaExceededSubscribeList.isEmpty()){
            for (String item: quotaExceededSubscribeList){
                if (currentPhoneNumber.equals(item)) return true;
            }
        }

        return false;

    }

    /**
     * Turns a missing file, which throws from the FileInputStream constructor, into a null result.
     * Gson's fromJson also returns null for the null string that readJSONFromTemp produces after a
     * failure.
     */
    private static List<String> getQuotaExceededSubscriberList(){
        Gson gson = new Gson();
        List<String> quotaExceededSubscribeList = null;
        try {
            quotaExceededSubscribeList = gson.fromJson(readJSONFromTemp(), new TypeToken<List<String>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return quotaExceededSubscribeList;
    }

    /**
     * Memory-maps the entire file read-only and decodes it with the platform default charset, the
     * same one FileWriter uses. Failures after opening print and return null, and the finally
     * block always closes the stream.
     */
    private static  String readJSONFromTemp() throws IOException {
        FileInputStream stream = new FileInputStream(getTempPath());
        String jString = null;
        try {
            FileChannel fc = stream.getChannel();
            MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());

            jString = Charset.defaultCharset().decode(bb).toString();
            return jString;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            stream.close();
        }
        return jString;
    }

    /**
     * A non-appending FileWriter truncates first, so the file holds only this list. Any
     * IOException is printed, not rethrown.
     */
    private static void writeJSONToTemp(List<String> quotaExceededSubscribeList){
        Gson gson = new Gson();
        String jsonString = gson.toJson(quotaExceededSubscribeList);

        FileWriter fileWriter = null;

        try {
            fileWriter = new FileWriter(getTempPath());
            fileWriter.write(jsonString);
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
