package app.launcher;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * {@link CodecFactory} that creates {@link CodecWrapper} instances. Depending on the
 * constructor used, the same fields also back a task queue, a broadcast receiver
 * registration or a comma-separated joiner of ints.
 */
public final class MediaCodecFactory implements IntVisitor, CodecFactory, LongClickHandler {

  public final Object target;
  public Object pendingQueue;

  public boolean started;

  /**
   * started true marks the next value as first, so no separator precedes it: 1, 2, 3 yields "1, 2,
   * 3".
   */
  @Override
  public final void accept(IntSource source, int value) {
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
    this.pendingQueue = new Receiver(this, handler, eventListener);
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

  /**
   * Lazily creates the queue under the target lock, so racing enqueue calls share one queue.
   */
  public final void enqueue(Task task) {
    synchronized (this.target) {
      try {
        if (((Queue) this.pendingQueue) == null) {
          this.pendingQueue = new ArrayDeque();
        }
        ((Queue) this.pendingQueue).add(task);
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  /**
   * started marks an active drain; other callers return at once and the active loop also runs
   * tasks enqueued meanwhile.
   */
  public final void drainQueue(CallContext callContext) {
    Queue queue;
    synchronized (this.target) {
      try {
        queue = (Queue) this.pendingQueue;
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
      Task task;
      // started is cleared under the same lock that sees the empty queue, so a task added later
      // needs another drainQueue call.
      synchronized (this.target) {
        try {
          task = (Task) queue.poll();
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

  /**
   * started means the receiver is registered, so repeated calls unregister only once.
   */
  public final void unregisterReceiver2(boolean enabled) {
    if (this.started) {
      Context context = (Context) this.target;
      Receiver receiver = (Receiver) this.pendingQueue;
      context.unregisterReceiver(receiver);
      this.started = false;
    }
  }

  @Override
  public CodecWrapper createCodec(MediaCodecConfig config) throws IOException {
    BufferEnqueuer asyncHandler;
    int flags;

    String codecName = config.info.name;
    MediaCodec codec;
    codec = null;
    CodecWrapper result = null;
    try {
      DatabaseQueries.beginSection("createCodec:" + codecName);
      codec = MediaCodec.createByCodecName(codecName);

      // On API 34+ with the format flag set, MultiDispatch is used and configure gets flag 4;
      // otherwise AsyncBufferEnqueuer.
      if (started) {
        Format all = config.format;
        if (Equality.sdkInt >= 34 && FeatureFlags.isEnabled(all.flags)) {
          asyncHandler = new MultiDispatch(11, codec);
          flags = 4;
        } else {
          asyncHandler = new AsyncBufferEnqueuer(codec, (HandlerThread) ((Supplier) pendingQueue).get());
          flags = 0;
        }
      } else {
        asyncHandler = new AsyncBufferEnqueuer(codec, (HandlerThread) ((Supplier) pendingQueue).get());
        flags = 0;
      }

      result = new CodecWrapper(codec, (HandlerThread) ((Supplier) target).get(), asyncHandler);
      DatabaseQueries.endSection();
      CodecWrapper.configure(result, config.surface, config.crypto, config.callback, flags);
      return result;

    } catch (Exception e) {
      if (result == null) {
        if (codec != null) {
          codec.release();
        }
      } else {
        result.release();
      }
      throw e;
    }
  }
}
