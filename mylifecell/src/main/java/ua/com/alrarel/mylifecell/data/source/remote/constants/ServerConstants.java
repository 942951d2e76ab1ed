/*
 * Picks one of three fixed sets of connection settings: a base URL, an application key and an
 * access-key code. The choice follows the server number stored in AppSettingsManager. The three
 * parameter objects are built once when the class loads and are shared by every caller.
 * getParameters reads the stored setting on every call, so a changed setting takes effect on the
 * next call without restarting anything.
 */
package ua.com.alrarel.mylifecell.data.source.remote.constants;

import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

public class ServerConstants {

    /**
     * These values are compared against AppSettingsManager.getServer() and must stay distinct. Two
     * equal values would be duplicate switch labels and would not compile.
     */
    public static final int PROD_SERVER_CONST = 0;
    public static final int PRE_PROD_SERVER_CONST = 1;
    public static final int TEST_SERVER_CONST = 2;

    /**
     * The pre-production and test sets share access-key code "5" and differ only in URL path and
     * key. The production set uses "7".
     */
    private static final ServerParameters PRE_PROD_SERVER = new ServerParameters(
            "https://api-test.operator.example/mobile-preprod/",
            "PRE_PROD_APPLICATION_KEY", "5");

    private static final ServerParameters TEST_SERVER = new ServerParameters(
            "https://api-test.operator.example/mobile/",
            "TEST_APPLICATION_KEY", "5");


    private static final ServerParameters PROD_SERVER = new ServerParameters(
            "https://api.operator.example/mobile/",
            "PROD_APPLICATION_KEY", "7");

    /**
     * The fields are set only in the constructor and exposed through getters with no setters. A
     * shared instance therefore cannot be changed through this class after it is built.
     */
    public static class ServerParameters {
        private String apiUrl;
        private String applicationKey;
        private String accessKeyCode;

        public ServerParameters(String apiUrl, String applicationKey, String accessKeyCode) {
            this.apiUrl = apiUrl;
            this.applicationKey = applicationKey;
            this.accessKeyCode = accessKeyCode;
        }

        public String getApiUrl() {
            return apiUrl;
        }

        public String getApplicationKey() {
            return applicationKey;
        }

        public String getAccessKeyCode() {
            return accessKeyCode;
        }
    }

    public static ServerParameters getParameters() {

        AppSettingsManager appSettingsManager = AppSettingsManager.getInstance();

        ServerParameters serverParameters;

        switch (appSettingsManager.getServer()) {
            case PROD_SERVER_CONST:
                serverParameters = PROD_SERVER;
                break;
            case PRE_PROD_SERVER_CONST:
                serverParameters = PRE_PROD_SERVER;
                break;
            case TEST_SERVER_CONST:
                serverParameters = TEST_SERVER;
                break;
            // Any stored value other than 0, 1 or 2, such as 3 or -1, selects the production
            // parameters, exactly as 0 does.
            default:
                serverParameters = PROD_SERVER;
                break;
        }

        return serverParameters;
    }

}
