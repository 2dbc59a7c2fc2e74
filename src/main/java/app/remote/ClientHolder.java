package app.remote;

// Holds the shared ApiClient instance.
public abstract class ClientHolder {
    public static final ApiClient sharedClient = new ApiClient();
}
