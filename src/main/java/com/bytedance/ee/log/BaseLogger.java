/*
 * Abstract ILogger base whose only member is a public no-argument constructor.
 */
package com.bytedance.ee.log;

public abstract class BaseLogger implements ILogger {

    public BaseLogger(){}

}
