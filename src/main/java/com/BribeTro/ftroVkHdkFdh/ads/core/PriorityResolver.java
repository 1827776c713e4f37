/*
 * Maps a base priority to a resolved one, letting callers plug in their own ranking rule.
 */
package com.BribeTro.ftroVkHdkFdh.ads.core;

/**
 * 优先级算法接口
 */
public interface PriorityResolver {
    int resolvePriority(int basePriority);
}
