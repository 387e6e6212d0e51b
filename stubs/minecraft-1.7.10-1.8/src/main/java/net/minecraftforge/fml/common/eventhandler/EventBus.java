// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls the @SubscribeEvent methods (of any release) that take the posted event, in priority
 * order: the static methods of a class registered, the instance methods of an object. A generic
 * event goes to the methods that take its generic type.
 */
public class EventBus {

	/** Per method: its object, the method, its priority and the generic type it takes. */
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			for (Annotation annotation : method.getAnnotations()) {
				if (annotation.annotationType().getSimpleName().equals("SubscribeEvent") && Modifier.isStatic(method.getModifiers()) == statics) {
					Type type = method.getGenericParameterTypes()[0];
					Enum<?> priority = (Enum<?>) call(annotation, "priority");
					int i = 0;
					while (i < listeners.size() && ((Enum<?>) listeners.get(i)[2]).ordinal() <= priority.ordinal()) {
						i++;
					}
					listeners.add(i, new Object[] {statics ? null : target, method, priority,
							type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null});
				}
			}
		}
	}

	public boolean post(Object event) {
		for (Object[] listener : new ArrayList<Object[]>(listeners)) {
			Method method = (Method) listener[1];
			if (method.getParameterTypes()[0].isInstance(event) && (listener[3] == null || listener[3] == call(event, "getGenericType"))) {
				try {
					method.invoke(listener[0], event);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		// Always false, and a canceled event still reaches later listeners, unlike Forge, which
		// returns whether a cancelable event was canceled.
		return false;
	}

	private static Object call(Object target, String method) {
		try {
			return target.getClass().getMethod(method).invoke(target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The registered methods, a line each, for the loader's report. */
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			out.append("  ").append(method.getDeclaringClass().getSimpleName()).append('.').append(method.getName()).append('(')
					.append(method.getGenericParameterTypes()[0].getTypeName().replaceAll("[\\w.]*[.$]", "")).append(") ").append(listener[2]).append('\n');
		}
		return out.toString();
	}
}
