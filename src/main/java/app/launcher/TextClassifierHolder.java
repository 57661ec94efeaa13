package app.launcher;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import java.util.WeakHashMap;

/** One classifier per context, kept while the context lives. */
public final class TextClassifierHolder {
    public static final Object LOCK = new Object();
    /**
     * WeakHashMap is not synchronized, so shared use needs a lock such as LOCK. Its keys are held
     * weakly.
     */
    public static final WeakHashMap INSTANCES = new WeakHashMap();
    public final Context context;

    public TextClassifierHolder(Context context) {
        this.context = context;
    }

    public Classifier getClassifier() {
        // Each call builds a new Classifier, and the system's classifier is not cached here.
        return new Classifier(context.getSystemService(TextClassificationManager.class).getTextClassifier());
    }
}
