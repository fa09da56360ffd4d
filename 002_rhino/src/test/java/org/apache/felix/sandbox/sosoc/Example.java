package org.apache.felix.sandbox.sosoc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.function.Function;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.mozilla.javascript.Context;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.service.component.ComponentContext;
import org.osgi.util.promise.Promise;

/**
 * Example: launches Equinox with the component manager bundle, builds and starts a component
 * bundle from the example descriptor and script, and prints what its service answers.
 */
public class Example
{

	public static void main(final String[] args) throws Exception
	{
		Framework framework = launch();
		BundleContext context = framework.getBundleContext();
		component(context, "example", "component.xml", read("component.xml"),
				"hello.js", read("hello.js"));
		Function<String, Object> greeter = (Function<String, Object>) context
				.getService(context.getServiceReferences(Function.class,
						"(component.name=greeter)").iterator().next());
		System.out.println(greeter.apply("world"));
		framework.stop();
		framework.waitForStop(0);
	}

	private static String read(final String name) throws Exception
	{
		try (InputStream in = Example.class.getResourceAsStream("/example/"
				+ name))
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * Starts Equinox in a temporary storage with the bundles the component manager needs and the
	 * manager's bundle (system property rhino.bundle).
	 */
	static Framework launch() throws Exception
	{
		Framework framework = ServiceLoader.load(FrameworkFactory.class)
				.iterator().next().newFramework(Map.of(
						Constants.FRAMEWORK_STORAGE,
						Files.createTempDirectory("osgi").toString(),
						Constants.FRAMEWORK_STORAGE_CLEAN,
						Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		framework.start();
		BundleContext context = framework.getBundleContext();
		for (Class<?> c : new Class<?>[] {
				org.osgi.util.function.Function.class, Promise.class,
				ComponentContext.class, Context.class })
			context.installBundle(c.getProtectionDomain().getCodeSource()
					.getLocation().toString());
		context.installBundle(
				new File(System.getProperty("rhino.bundle")).toURI()
						.toString()).start();
		return framework;
	}

	/**
	 * Writes a bundle named name holding the entries (path, text, ...) whose first one is the
	 * component descriptor, then installs and starts it.
	 */
	static Bundle component(final BundleContext context, final String name,
			final String... entries) throws Exception
	{
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.putValue("Manifest-Version", "1.0");
		attributes.putValue("Bundle-ManifestVersion", "2");
		attributes.putValue("Bundle-SymbolicName", name);
		attributes.putValue("Component-Descriptor", entries[0]);
		// so that a component may provide an interface that another bundle exports
		attributes.putValue("DynamicImport-Package", "*");
		File file = File.createTempFile(name, ".jar");
		file.deleteOnExit();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(
				file), manifest))
		{
			for (int i = 0; i < entries.length; i += 2)
			{
				out.putNextEntry(new ZipEntry(entries[i]));
				out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		Bundle bundle = context.installBundle(file.toURI().toString());
		bundle.start();
		return bundle;
	}

}
