// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Calls the @SubscribeEvent methods (of any release) whose parameter takes the posted event, in
 * priority order. A class registers its static methods, an object its instance methods.
 */
public class EventBus {

	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target) {
		boolean statics = target instanceof Class;
		for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			for (Annotation annotation : method.getAnnotations()) {
				if (annotation.annotationType().getSimpleName().equals("SubscribeEvent") && Modifier.isStatic(method.getModifiers()) == statics) {
					Type type = method.getGenericParameterTypes()[0];
					Type generic = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
					listeners.add(new Object[] {statics ? null : target, method, call(annotation, "priority"), generic});
				}
			}
		}
		Collections.sort(listeners, new Comparator<Object[]>() {
			public int compare(Object[] a, Object[] b) {
				return ((Enum<?>) a[2]).ordinal() - ((Enum<?>) b[2]).ordinal();
			}
		});
	}

	public boolean post(Object event) {
		for (Object[] listener : new ArrayList<Object[]>(listeners)) {
			Method method = (Method) listener[1];
			if (method.getParameterTypes()[0].isInstance(event) && (listener[3] == null || listener[3] == call(event, "getGenericType"))) {
				call(listener[0], method, event);
			}
		}
		return false;
	}

	private static Object call(Object target, String method) {
		try {
			return call(target, target.getClass().getMethod(method));
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object call(Object target, Method method, Object... args) {
		try {
			method.setAccessible(true);
			return method.invoke(target, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lists the registered methods, one a line, for the loader's report. */
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			out.append("  ").append(method.getDeclaringClass().getSimpleName()).append('.').append(method.getName())
					.append('(').append(method.getGenericParameterTypes()[0].getTypeName().replaceAll("[\\w.]*[.$]", "")).append(") ").append(listener[2]).append('\n');
		}
		return out.toString();
	}
}
