/*
 * Three fields, target, pendingQueue and started, take a different role depending on the
 * constructor. As a joiner, accept appends ints to a StringBuilder with ", " between them. As a
 * task queue, enqueue and drainQueue lock on target, and started marks a drain in progress. As a
 * receiver holder, target is the application context and pendingQueue a NoisyAudioReceiver, which
 * unregisterReceiver2 removes only while started is set.
 */
package app.launcher;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * {@link MediaCodecAdapter.Factory} that creates asynchronous {@link MediaCodecAdapter}s. Depending on the
 * constructor used, the same fields also back a task queue, a broadcast receiver
 * registration or a comma-separated joiner of ints.
 */
public final class MediaCodecFactory implements IntVisitor, MediaCodecAdapter.Factory, View.OnLongClickListener {

  public final Object target;
  public Object pendingQueue;

  public boolean started;

  @Override
  public final void accept(IntSource source, int value) {
    // started is true only before the first value, so there is no leading separator: values 1 then
    // 2 append "1", then ", 2".
    boolean first = this.started;
    Object target = this.target;
    if (first) {
      this.started = false;
    } else {
      ((StringBuilder) target).append(", ");
    }
    ((StringBuilder) target).append(value);
  }

  @Override
  public boolean onLongClick(View v) {
    EventBus.post(this.target);
    throw null;
  }

  public MediaCodecFactory(String prefix, boolean async) {
    this.pendingQueue = "com.google.android.gms";
    this.target = prefix;
    this.started = async;
  }

  public MediaCodecFactory(Context context, Handler handler, Callback eventListener) {
    this.target = context.getApplicationContext();
    this.pendingQueue = new NoisyAudioReceiver(this, handler, eventListener);
  }

  public MediaCodecFactory(ValueProxy proxy, StringBuilder builder) {
    this.pendingQueue = proxy;
    this.target = builder;
    this.started = true;
  }

  public MediaCodecFactory(int kind) {
    this.target = new HandlerThreadFactory(kind, 0);
    this.pendingQueue = new HandlerThreadFactory(kind, 1);
    this.started = true;
  }

  public MediaCodecFactory() {
    this.target = new Object();
  }

  public final void enqueue(CallTask task) {
    synchronized (this.target) {
      try {
        if (this.pendingQueue == null) {
          this.pendingQueue = new ArrayDeque();
        }
        ((Queue) this.pendingQueue).add(task);
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  public final void drainQueue(CallContext callContext) {
    Queue queue;
    synchronized (this.target) {
      try {
        queue = (Queue) this.pendingQueue;
        // Only one drainer runs at a time: a second caller returns at once while started is set. A
        // null queue means nothing was ever enqueued.
        if (queue == null || this.started) {
          return;
        } else {
          this.started = true;
        }
      } catch (Throwable th) {
        throw th;
      }
    }
    while (true) {
      CallTask task;
      // Each poll takes the lock on its own and task.run happens outside it, so other threads can
      // enqueue while a task runs. started is cleared in the same locked step that finds the queue
      // empty, so a later task is picked up by the next drainQueue call.
      synchronized (this.target) {
        try {
          task = (CallTask) queue.poll();
          if (task == null) {
            this.started = false;
            return;
          }
        } catch (Throwable th2) {
          throw th2;
        }
      }
      task.run(callContext);
    }
  }

  public final void unregisterReceiver2(boolean enabled) {
    // started serves as the registration flag here, and clearing it makes a repeat call do
    // nothing.
    if (this.started) {
      Context context = (Context) this.target;
      NoisyAudioReceiver receiver = (NoisyAudioReceiver) this.pendingQueue;
      context.unregisterReceiver(receiver);
      this.started = false;
    }
  }

  /**
   * The async adapter, its codec and buffer enqueuers are media3's own (package-private there): the
   * served factory builds them on the track type's callback and queueing threads, and started turns
   * on the async crypto flag (API 34+, video).
   */
  @Override
  public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration config) throws IOException {
    // started doubles as the async crypto flag setting.
    return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous()
        .experimentalSetAsyncCryptoFlagEnabled(started).createAdapter(config);
  }
}
