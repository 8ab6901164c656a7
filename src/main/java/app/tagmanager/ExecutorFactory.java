/*
 * Declares creation of a pooled executor and a scheduled executor, each sized by its int
 * arguments.
 */
package app.tagmanager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface ExecutorFactory {
  ExecutorService createExecutor(int poolSize);

  ScheduledExecutorService createScheduledExecutor(int coreSize, int maxSize);
}
