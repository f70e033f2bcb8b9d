// Stand-in for the Mixin runtime.
package net.neoforged.fml.loading;

import java.lang.reflect.Method;
import java.util.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.util.Annotations;

public class MixinWeaver {
    private record Handler(Class<?> target, Method method, Object mixin, Inject inject) {}

    private static final List<Handler> HANDLERS = new ArrayList<>();

    // @Mixin has CLASS retention: read it from the class file
    public static void apply(Class<?> mixin) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, 0);
        HANDLERS.removeIf(handler -> handler.method.getDeclaringClass() == mixin);
        for (Type target : Annotations.<Type>getValue(Annotations.getInvisible(node, Mixin.class), "value", true))
            for (Method method : mixin.getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                // Only RETURN injections are kept, unlike Mixin, which also honours other points
                // such as HEAD and merges handlers into the target class instead of calling a
                // separate instance.
                if (inject != null && inject.at()[0].value().equals("RETURN"))
                    HANDLERS.add(new Handler(Class.forName(target.getClassName()), method, mixin.getDeclaredConstructor().newInstance(), inject));
            }
    }

    public static <R> R onReturn(Object target, String method, R result, Object... args) {
        for (Handler handler : HANDLERS)
            if (handler.target.isInstance(target) && List.of(handler.inject.method()).contains(method)) {
                CallbackInfoReturnable<R> info = new CallbackInfoReturnable<>(method, handler.inject.cancellable(), result);
                Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
                handlerArgs[args.length] = info;
                try {
                    handler.method.invoke(handler.mixin, handlerArgs);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                result = info.getReturnValue();
            }
        return result;
    }
}
