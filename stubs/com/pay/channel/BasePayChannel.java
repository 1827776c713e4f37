// Stand-in for the payment SDK's channel, which is not on this machine: only the type the SDK manager names.
package com.pay.channel;

public class BasePayChannel {
}
