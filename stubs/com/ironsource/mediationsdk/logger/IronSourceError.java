// Stand-in for the ad SDK's error; the stand-in never reports one.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {}
