package work;

import android.os.AsyncTask;

/** A background task run one after another by the dispatcher it was queued on. */
public abstract class Task extends AsyncTask {
    public Object dispatcher;
}
