package android.arch.core.executor;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for android.arch.core:runtime, which no reachable registry serves: only what Room 1.1.1
 * calls, a main-thread check and a background executor for disk work.
 */
public class ArchTaskExecutor {

  private static final ArchTaskExecutor instance = new ArchTaskExecutor();

  private final Executor diskIO = Executors.newSingleThreadExecutor();

  public static ArchTaskExecutor getInstance() {
    return instance;
  }

  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public void executeOnDiskIO(Runnable runnable) {
    diskIO.execute(runnable);
  }
}
