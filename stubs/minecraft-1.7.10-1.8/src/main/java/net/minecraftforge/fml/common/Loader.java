// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Loads a mod class of any release by its annotations: @Mod, @Mod.Instance and the
 * @Mod.EventHandler methods, each called with a new event of the type it takes.
 */
public class Loader {

	public static String modId;
	public static File configDir;

	public static Object construct(Class<?> modClass, File runDir) throws Exception {
		Annotation mod = annotation(modClass, "Mod");
		modId = (String) mod.annotationType().getMethod("modid").invoke(mod);
		configDir = new File(runDir, "config");
		Object instance = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			if (annotation(field, "Instance") != null) {
				field.set(null, instance);
			}
		}
		return instance;
	}

	public static void fire(Object mod, String event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (annotation(method, "EventHandler") != null && method.getParameterTypes()[0].getSimpleName().equals(event)) {
				method.invoke(mod, method.getParameterTypes()[0].newInstance());
			}
		}
	}

	private static Annotation annotation(AnnotatedElement element, String name) {
		for (Annotation annotation : element.getAnnotations()) {
			if (annotation.annotationType().getSimpleName().equals(name)) {
				return annotation;
			}
		}
		return null;
	}
}
