/*
 * Holds an API key and secret as public, reassignable static strings.
 */
package app.overlay;

public class ApiCredentials {
    public static String apiKey = "YOUR_API_KEY";
    public static  String apiSecret = "YOUR_API_SECRET";
}
