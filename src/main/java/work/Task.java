/*
 * An abstract AsyncTask that carries an extra public dispatcher field.
 */
package work;

import android.os.AsyncTask;

public abstract class Task extends AsyncTask {
    public Object dispatcher;
}
