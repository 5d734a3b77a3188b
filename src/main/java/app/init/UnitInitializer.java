/*
 * Zero-argument function that does nothing and returns Unit. The arity 0 given to Lambda matches
 * Function0, and INSTANCE is the shared copy.
 */
package app.init;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 无操作的初始化函数实现 — 直接返回 Unit
public final class UnitInitializer extends Lambda implements Function0 {
    public static final UnitInitializer INSTANCE = new UnitInitializer(0);

    public UnitInitializer(int arity) {
        super(arity);
    }

    @Override // 直接返回 Unit，无需执行额外逻辑
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
