/*
 * Holds a single Function0 initializer in a final field.
 */
package app.init;

import kotlin.jvm.functions.Function0;

// 持有初始化器 lambda 的容器
public final class InitializerHolder {
    public final Function0 initializer; // 初始化函数

    public InitializerHolder(Function0 initializer) {
        this.initializer = initializer;
    }
}
