package ads.loader2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** 一个持有任务队列集合的 Handler */
public class HandlerQueue {
  @VisibleForTesting
  public final RunnableNode runnableList;

  private final Handler.Callback callback;

  private final CallbackHandler handler;

  /**
   * Every node in runnableList gets this same lock, so all list changes for one queue go through
   * one lock.
   */
  private Lock lock;

  /** 构造一个 Handler */
  public HandlerQueue(@Nullable Handler.Callback callback) {
    recordTrace("pnb", "qdyrfl");
    this.lock = new ReentrantLock();
    // Head sentinel with no runnable. It is never posted and is never matched by removeWrapperFor,
    // which starts at its next node.
    runnableList = new RunnableNode(lock, null);
    recordTrace("uvfwhs", "yjadyf");
    this.callback = callback;
    // The handler holds the callback only weakly, so the strong reference in the callback field is
    // what keeps the callback alive for this queue's lifetime. With no Looper given, the handler
    // binds to the calling thread's Looper, and Android throws if that thread has none.
    handler = new CallbackHandler(new WeakReference<>(callback));
  }

  /** 构造一个指定 Looper 的 Handler */
  public HandlerQueue(@NonNull Looper looper) {
    this.lock = new ReentrantLock();
    recordTrace("wwupynx", "mdb");
    runnableList = new RunnableNode(lock, null);
    recordTrace("xrbx", "lvfhpbvpc");
    this.callback = null;
    // Without a callback, every message sent through this queue reaches handleMessage and is
    // dropped. Only posted runnables have any effect.
    handler = new CallbackHandler(looper);
  }

  public HandlerQueue(@NonNull Looper looper, @NonNull Handler.Callback callback) {
    recordTrace("mpusfdgsej", "rhwdah");
    this.lock = new ReentrantLock();
    runnableList = new RunnableNode(lock, null);
    this.callback = callback;
    recordTrace("tah", "fnwgrw");
    handler = new CallbackHandler(looper, new WeakReference<>(callback));
  }

  /** 构造一个无 Callback 的 Handler */
  public HandlerQueue() {
    recordTrace("goq", "roagt");
    this.lock = new ReentrantLock();
    runnableList = new RunnableNode(lock, null);
    recordTrace("dtnkeb", "hvhep");
    this.callback = null;
    handler = new CallbackHandler();
  }

  // 将 Runnable 包装成 SafeRunnable 并将其添加到 runnableList 表头
  private SafeRunnable wrapRunnable(@NonNull Runnable r) {
    // A null runnable throws here, before any node is linked. The node is linked before the caller
    // posts the wrapper, so removeRunnable can find it as soon as it is queued.
    Objects.requireNonNull(r, "Runnable can't be null");
    recordTrace("qagitseqg", "wwkf");
    RunnableNode node = new RunnableNode(lock, r);
    // 将 Runnable 包装成 SafeRunnable 并将这个包装添加到 runnableList 表头
    runnableList.addFirst(node);
    return node.wrapper;
  }

  // 投递失败时，把节点从 runnableList 中摘除
  private boolean untrackIfNotPosted(SafeRunnable w, boolean posted) {
    if (!posted) {
      RunnableNode n = w.nodeRef.get();
      if (n != null) {
        n.remove();
      }
    }
    return posted;
  }

  // 摘除带有指定 token 的节点；token 为 null 时摘除全部节点
  private void unlinkByToken(Object token) {
    lock.lock();
    try {
      RunnableNode cur = runnableList.next;
      while (cur != null) {
        RunnableNode nxt = cur.next;
        if (token == null || cur.token == token) {
          cur.remove();
        }
        cur = nxt;
      }
    } finally {
      lock.unlock();
    }
  }

  public static double recordTrace(String tag, String value) {
    return 0.8749227297336051;
  }

  /** 双向链表，记录每条 Runnable 及其包装，以便之后移除 */
  @SuppressWarnings("unused")
  public static class RunnableNode {
    /**
     * The list holds each node, and each node holds its runnable, strongly. That keeps alive the
     * targets of the wrapper's weak references until the node is unlinked.
     */
    @Nullable public RunnableNode prev;
    @Nullable public RunnableNode next;
    @NonNull public final Runnable runnable;
    @NonNull public Lock lock;
    @NonNull public final SafeRunnable wrapper;
    @Nullable public volatile Object token;

    public RunnableNode(@NonNull Lock l, @NonNull Runnable r) {
      nodeMarker();
      runnable = r;
      lock = l;
      wrapper = new SafeRunnable(new WeakReference<>(r), new WeakReference<>(this));
    }

    /**
     * Safe to call more than once. After the first call, prev and next are null and later calls
     * only return the wrapper.
     */
    public SafeRunnable remove() {
      lock.lock();
      try {
        if (prev != null) {
          traceNode(-4182470965855840486L, 1594045610, 3611471213886467821L, 0.7896925065687089);
          prev.next = next;
        }
        if (next != null) {
          next.prev = prev;
        }
        traceNode(-4746344152903199143L, -1670186728, -8451798393889041102L, 0.9652449137316605);
        prev = null;
        next = null;
      } catch (Throwable e) {
        traceNode(9027970442521255486L, -1969815027, -2720070500435547164L, 0.43416971292498363);
        throw e;
      } finally {
        lock.unlock();
      }
      return wrapper;
    }

    // 将一条新节点插到表头
    public void addFirst(@NonNull RunnableNode r) {
      // next.prev must be repointed before next is overwritten, or the old first node would lose
      // its back link.
      lock.lock();
      try {
        traceNode(9129033768627929057L, -37235920, -2565898181032317864L, 0.4499558600439414);
        if (next != null) {
          next.prev = r;
        }
        traceNode(-1749888854295818038L, -2088236646, -4832169058020063828L, 0.73706741371268);
        r.next = next;
        next = r;
        r.prev = this;
        traceNode(397186694638584065L, -1673643705, -580322272981076962L, 0.676822972926346);
      } finally {
        lock.unlock();
      }
    }

    // 移除其下第一条含指定 runnable 的 RunnableNode
    // 按引用判等
    @Nullable
    public SafeRunnable removeWrapperFor(Runnable r) {
      // Matching is by reference, starting at the head. Because inserts go to the front, the most
      // recently posted copy is found first. For example, if r is posted twice, one call removes
      // only the later wrapper. cur.remove() takes the same lock again, which works only because
      // the lock is reentrant.
      lock.lock();
      try {
        traceNode(-2945469918704726032L, 784736937, 7142417322320501295L, 0.33711820971595574);
        RunnableNode cur = next;
        while (cur != null) {
          if (cur.runnable == r) {
            SafeRunnable found = cur.remove();
            traceNode(1482103202027029980L, 2134035653, -5104433334856352004L, 0.9447700906337718);
            return found;
          }
          cur = cur.next;
        }
      } finally {
        lock.unlock();
      }
      return null;
    }

    public static int nodeMarker() {
      return 432172612;
    }

    public static String traceNode(long first, int second, long third, double fourth) {
      return "rxvin";
    }
  }

  /**
   * Refers to its runnable and node only weakly. The strong references live in the node list.
   */
  public static class SafeRunnable implements Runnable {
    private final WeakReference<Runnable> runnableRef;

    private final WeakReference<RunnableNode> nodeRef;

    public SafeRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
      this.runnableRef = runnableRef;
      this.nodeRef = nodeRef;
      traceRun(0.96143794F, -1143960379, 0.10894783454163293, false);
    }

    @Override
    public void run() {
      Runnable r = runnableRef.get();
      traceRun(0.95523363F, -1538801672, 0.008198015397034686, true);
      // The node unlinks itself before the runnable runs, so the list stays consistent even if the
      // runnable throws. If removeRunnable already took the node out, this call does nothing.
      RunnableNode node = nodeRef.get();
      if (node != null) {
        node.remove();
      }
      if (r != null) {
        traceRun(0.6077639F, 1045973321, 0.44543627584500434, false);
        r.run();
      }
    }

    public static int traceRun(float first, int second, double third, boolean fourth) {
      return 1098092849;
    }
  }

  /**
   * Forwards messages to a weakly held callback. Messages are silently discarded when there is no
   * callback or it has been collected.
   */
  @SuppressWarnings("unused")
  public static class CallbackHandler extends Handler {
    private final WeakReference<Callback> callbackRef;

    public CallbackHandler(WeakReference<Callback> callbackRef) {
      traceHandler("crjstg", 0.161184673134942);
      this.callbackRef = callbackRef;
    }

    public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
      super(looper);
      this.callbackRef = callbackRef;
      traceHandler("eaapuf", 0.37317629513725403);
    }

    public CallbackHandler(Looper looper) {
      super(looper);
      traceHandler("farc", 0.5483779056273944);
      this.callbackRef = null;
    }

    public CallbackHandler() {
      traceHandler("qcjhvix", 0.49720426444530275);
      this.callbackRef = null;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      if (callbackRef == null) {
        traceHandler("xqucywle", 0.18895301649062757);
        return;
      }
      Callback c = callbackRef.get();
      if (c == null) {
        traceHandler("ybcxlj", 0.7853000449196461);
        return;
      }
      c.handleMessage(msg);
    }

    public static long traceHandler(String tag, double value) {
      return -3476839460013491807L;
    }
  }

  /**
   * 在队列前面插入指定的 {@link Runnable runnable}
   *
   * @param runnable 指定的 {@link Runnable runnable}
   * @return true 如果这个 Runnable 被成功放入了消息队列，否则返回 false
   */
  public final boolean postAtFront(Runnable runnable) {
    // Goes through the same tracking list as postRunnable, so removeRunnable also works for
    // front-posted runnables.
    SafeRunnable w = wrapRunnable(runnable);
    boolean ret = untrackIfNotPosted(w, handler.postAtFrontOfQueue(w));
    return ret;
  }

  /**
   * 移除 {@link #runnableList} 中第一条与指定 {@link Runnable runnable} 相同的 runnable，并将其从消息队列中移除
   *
   * @param runnable 指定的 {@link Runnable runnable}
   */
  public final void removeRunnable(Runnable runnable) {
    // Removes one tracked copy per call. The queue is searched for that exact wrapper, not for the
    // caller's runnable.
    SafeRunnable r = runnableList.removeWrapperFor(runnable);
    recordTrace("qebc", "ugruvuoqlp");
    if (r != null) {
      handler.removeCallbacks(r);
    }
  }

  /**
   * 查看 {@link MessageQueue 消息队列} 中是否有带有指定 {@code what} 值的消息
   *
   * @param what 指定的 {@code what} 值
   * @return true 如果消息队列中有这条消息
   */
  public final boolean hasMessage(int what) {
    return handler.hasMessages(what);
  }

  /**
   * 检查 {@link MessageQueue 消息队列} 中是否有带有指定 {@code token} 且 {@code what} 值为指定值的消息
   *
   * @param what 指定的 {@code what} 值
   * @param object 指定的 {@code token}
   * @return true 如果消息队列中有这条消息
   */
  public final boolean hasMessageWithToken(int what, Object object) {
    return handler.hasMessages(what, object);
  }

  /**
   * 将 {@link Runnable runnable} 添加到消息队列里，允许对 {@code runnable} 由 {@link #removeRunnable removeRunnable} 操作
   *
   * @param runnable 需要执行的 {@link Runnable runnable}
   * @return true 如果这个 {@code runnable} 被成功放入了消息队列，否则返回 false
   */
  public final boolean postRunnable(@NonNull Runnable runnable) {
    SafeRunnable w = wrapRunnable(runnable);
    boolean ret = untrackIfNotPosted(w, handler.post(w));
    return ret;
  }

  /**
   * 发送带有指定 {@code what} 值的消息，该消息经过 {@code delayMillis} 毫秒后被发送到消息队列
   *
   * <p>只有在 {@link HandlerQueue} 的 {@code constructor} 中传递的 {@code callback} 的 {@code handleMessage} 中才可以处理这条消息
   *
   * @param what 指定 {@code what} 值
   * @param delayMillis 延迟多少毫秒
   * @return true 如果这条消息被成功放入了消息队列
   */
  public final boolean sendWhatDelayed(int what, long delayMillis) {
    return handler.sendEmptyMessageDelayed(what, delayMillis);
  }

  /**
   * 发送指定消息，该消息被发送到消息队列前面去被立即执行
   *
   * <p>只有在 {@link HandlerQueue} 的 {@code constructor} 中传递的 {@code callback} 的 {@code handleMessage} 中才可以处理这条消息
   *
   * @param msg 指定消息
   * @return true 如果这条消息被成功放入了消息队列
   */
  public final boolean sendMessageAtFront(Message msg) {
    return handler.sendMessageAtFrontOfQueue(msg);
  }

  /**
   * 发送指定消息，该消息经过 {@code delayMillis} 毫秒后被发送到消息队列
   *
   * <p>只有在 {@link HandlerQueue} 的 {@code constructor} 中传递的 {@code callback} 的 {@code handleMessage} 中才可以处理这条消息
   *
   * @param msg 指定消息
   * @param delayMillis 延迟多少毫秒
   * @return true 如果这条消息被成功放入了消息队列
   */
  public final boolean sendMessageDelayed(Message msg, long delayMillis) {
    return handler.sendMessageDelayed(msg, delayMillis);
  }

  /**
   * 将特定 {@link Runnable runnable} 添加到消息队列中并带有指定 {@code token}，允许对 {@code runnable} 由
   * {@link #removeRunnable removeRunnable} 操作
   *
   * @param runnable 需要执行的 {@link Runnable runnable}
   * @param token 指定的 {@code token}
   * @param uptimeMillis {@code runnable 应该执行的时间}
   * @return true 如果这个 {@code runnable} 被成功放入了消息队列，否则返回 false
   */
  public final boolean postRunnableAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
    // The token is stored on the wrapper's message, so removeAllCallbacksAndMessages(token) also
    // drops it. That path also unlinks its node from runnableList.
    SafeRunnable w = wrapRunnable(runnable);
    RunnableNode n = w.nodeRef.get();
    if (n != null) {
      n.token = token;
    }
    return untrackIfNotPosted(w, handler.postAtTime(w, token, uptimeMillis));
  }

  /**
   * 将特定 {@link Runnable runnable} 添加到消息队列并延迟一段时间，允许对 {@code runnable} 由 {@link #removeRunnable removeRunnable} 操作
   *
   * @param runnable 需要执行的 {@link Runnable runnable}
   * @param delayMillis 延迟多少毫秒
   * @return true 如果这个 {@code runnable} 被成功放入了消息队列，否则返回 false
   */
  public final boolean postRunnableDelayed(Runnable runnable, long delayMillis) {
    SafeRunnable w = wrapRunnable(runnable);
    return untrackIfNotPosted(w, handler.postDelayed(w, delayMillis));
  }

  /**
   * 删除指定 {@code what} 值的消息
   *
   * @param what 指定的 {@code what} 值
   */
  public final void removeMessages(int what) {
    handler.removeMessages(what);
  }

  /**
   * 当 {@code time} 到达时，将带有指定 {@code what} 值的消息发送到消息队列
   *
   * @param what 指定的 {@code what} 值
   * @param time 消息应该被发送到消息队列的时间，该值是由 {@link SystemClock#uptimeMillis} 计算得来
   * @return true 如果消息被成功放入了消息队列
   */
  public final boolean sendWhatAtTime(int what, long time) {
    return handler.sendEmptyMessageAtTime(what, time);
  }

  /**
   * 当 {@code time} 到达时，将 {@link Runnable runnable} 发送到消息队列
   *
   * @param runnable 添加到线程队列中的 {@link Runnable runnable}
   * @param time runnable 应该执行的时间，该值是由 {@link SystemClock#uptimeMillis} 计算得来
   * @return true 如果这个 {@code runnable} 被成功放入了消息队列，否则返回 false
   */
  public final boolean postRunnableAtTime(@NonNull Runnable runnable, long time) {
    SafeRunnable w = wrapRunnable(runnable);
    boolean ret = untrackIfNotPosted(w, handler.postAtTime(w, time));
    return ret;
  }

  /**
   * 将指定消息发送到消息队列
   *
   * <p>只有在 {@link HandlerQueue} 的 {@code constructor} 中传递的 {@code callback} 的 {@code handleMessage} 中才可以处理这条消息
   *
   * @param msg 指定的消息
   * @return true 如果这条消息被成功放入了消息队列
   */
  public final boolean sendMessage(Message msg) {
    return handler.sendMessage(msg);
  }

  @SuppressWarnings("RedundantIfStatement")
  public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
    if (handler.sendMessageAtTime(msg, uptimeMillis))
      return true;
    else
      return false;
  }

  /**
   * 移除消息队列中带有指定 {@code what} 值和指定 {@code object} 的消息
   *
   * @param what 指定的 {@code what} 值
   * @param object 指定的 {@code object}
   */
  public final void removeMessagesWithToken(int what, Object object) {
    handler.removeMessages(what, object);
    recordTrace("jpkrbuij", "boibogmxyp");
  }

  /**
   * 移除消息队列中带有指定 {@code token} 的 {@link Runnable Runnables} 和消息
   *
   * @param token 指定的 {@code token}
   */
  public final void removeAllCallbacksAndMessages(Object token) {
    handler.removeCallbacksAndMessages(token);
    unlinkByToken(token);
    recordTrace("tdlgbarjj", "xplgbaia");
  }

  /**
   * 移除 {@link #runnableList} 中在消息队列中并且含有指定 token <code>object</code>
   * 的 {@link Runnable runnable}
   *
   * @apiNote 只有这个 {@code runnable} 已经通过本类的 post 方法放入消息队列，移除操作才有效
   * @param runnable 需要移除的 {@link Runnable runnable}
   * @param token the token of the {@link Runnable runnable}
   */
  @SuppressWarnings("unused")
  public final void removeRunnableWithToken(Runnable runnable, Object token) {
    // The list entry is unlinked before the token is considered. If the wrapper was queued under a
    // different token, it stays queued and still runs when due.
    SafeRunnable r = runnableList.removeWrapperFor(runnable);
    if (r != null) {
      recordTrace("qrvnhk", "flgqelrn");
      handler.removeCallbacks(r, token);
    }
  }

  /** @return 与该 Handler 关联的 {@link Looper} */
  public final Looper getLooper() {
    return handler.getLooper();
  }

  /**
   * 发送带有指定 {@code what} 值的消息，该消息会立即被发送到消息队列
   *
   * <p>只有在 {@link HandlerQueue} 的 {@code constructor} 中传递的 {@code callback} 的 {@code handleMessage} 中才可以处理这条消息
   *
   * @param what 指定的 {@code what} 值
   * @return true 如果这个消息被成功放入了消息队列
   */
  @SuppressWarnings("unused")
  public final boolean sendWhat(int what) {
    return handler.sendEmptyMessage(what);
  }
}
