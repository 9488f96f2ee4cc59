// Stand-in for the host class net.minecraftforge.event.EventBus (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    // Every public @ForgeSubscribe method of the object that takes one Event listens.
    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(ForgeSubscribe.class) && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                targets.add(target);
                methods.add(m);
            }
        }
    }

    // Delivers the event to each listener whose parameter type accepts it; true when canceled.
    public boolean post(Event event) {
        for (int i = 0; i < methods.size(); i++) {
            Method m = methods.get(i);
            if (m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(targets.get(i), event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
