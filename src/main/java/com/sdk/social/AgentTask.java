/*
 * Runnable that carries a SocialManager, a string key and a SocialAgent, all fixed at
 * construction, into its native run method.
 */
package com.sdk.social;

import android.support.util.Qf9YX8yP3;

import com.sdk.social.agent.SocialAgent;

public class AgentTask implements Runnable {
    public final String key;
    public final SocialAgent agent;

    public final SocialManager manager;

    public AgentTask(SocialManager manager, String key, SocialAgent agent) {
        this.manager = manager;
        this.key = key;
        this.agent = agent;
    }

	@Override
	public native void run();
	
	static{
		Qf9YX8yP3.classes4Init0(462);
	}
}
