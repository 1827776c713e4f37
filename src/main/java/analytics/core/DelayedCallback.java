/*
 * Deferred task: when run, it hands the owner tracker and start time, both fixed at construction,
 * to AdExposureTracker.updateExposureStartTimes.
 */
package analytics.core;

public final class DelayedCallback implements Runnable {

    public final long startTime; // 开始时间
    public final AdExposureTracker owner; // 所属广告曝光跟踪器

    // 构造方法，初始化开始时间和拥有者
    public DelayedCallback(AdExposureTracker owner, long startTime) {
        this.startTime = startTime;
        this.owner = owner;
    }

    // run方法为线程实现
    @Override
    public final void run() {
        // 调用跟踪器的静态更新方法
        AdExposureTracker.updateExposureStartTimes(owner, startTime);
    }
}
