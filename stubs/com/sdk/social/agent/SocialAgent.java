// Stand-in for the social SDK's agent, which is not on this machine: only the type the social manager names.
package com.sdk.social.agent;

public class SocialAgent {
}
