/*
 * One framework is launched before all tests and stopped after them. Each test builds a component
 * bundle from descriptor and script strings with Example.component, then reaches the component's
 * services through the test's own context, selected by component.name. LOG is looked up under the
 * same name the component manager's Logger uses, so a test can capture what the manager writes.
 */
package org.apache.felix.sandbox.sosoc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;
import java.util.function.Supplier;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.apache.felix.sandbox.sosoc.manager.Logger;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;

/**
 * Component bundles built here, run by the component manager bundle in Equinox.
 */
class ComponentTest
{

	/**
	 * java.util.logging keeps one logger per name in the JVM, so a handler added here also
	 * receives the manager's messages.
	 */
	static final java.util.logging.Logger LOG = java.util.logging.Logger
			.getLogger(Logger.class.getName());
	static Framework framework;
	static BundleContext context;

	@BeforeAll
	static void launch() throws Exception
	{
		framework = Example.launch();
		context = framework.getBundleContext();
	}

	@AfterAll
	static void stop() throws Exception
	{
		framework.stop();
		// A timeout of 0 waits with no limit until the framework has stopped.
		framework.waitForStop(0);
	}

	/** The service of the component of that name. */
	static <S> S service(final Class<S> type, final String name)
			throws Exception
	{
		// iterator().next() throws NoSuchElementException when no service of that type carries the
		// name.
		return context.getService(context.getServiceReferences(type,
				"(component.name=" + name + ")").iterator().next());
	}

	/**
	 * Calls go to the script functions of the method names, compiled or not; a script function
	 * passes as a Java interface; the interface may come from a package only the component's
	 * bundle imports.
	 */
	@Test
	void scriptAsService() throws Exception
	{
		// Each pass installs a separate bundle and component, strue and sfalse, so both stay
		// registered side by side.
		for (String compile : new String[] { "true", "false" })
		{
			Example.component(context, "s" + compile, "c.xml", "<c><component name='s"
					+ compile + "'><implementation><attribute name='compile'>" + compile
					+ "</attribute><source>function applyAsInt(x) { return x * 2 }\n"
					+ "function apply(s) { return s + s.length }\nfunction get() { return java.util."
					+ "Collections.max(java.util.List.of('a', 'bbb', 'cc'), function (x, y) { return"
					+ " x.length - y.length }) }</source></implementation>"
					+ "<service><provide interface='java.util.function.IntUnaryOperator'/>"
					+ "<provide interface='java.util.function.Function'/>"
					+ "<provide interface='java.util.function.Supplier'/></service></component></c>");
			// The script doubles its argument, so 21 gives 42.
			assertEquals(42, service(IntUnaryOperator.class, "s" + compile).applyAsInt(21));
			// The script appends the string's length, so "ab" gives "ab2".
			assertEquals("ab2", service(Function.class, "s" + compile).apply("ab"));
			// The script function passed as the comparator orders the strings by length, so max
			// picks "bbb".
			assertEquals("bbb", service(Supplier.class, "s" + compile).get());
		}
		Example.component(context, "imported", "c.xml", "<c><component name='imported'>"
				+ "<implementation><source>function apply(t) { return t + '!' }</source>"
				+ "</implementation><service><provide interface='org.osgi.util.function.Function'/>"
				+ "</service></component></c>");
		// all references: the test's bundle does not share the component's class space
		Object imported = context.getService(context.getAllServiceReferences(
				"org.osgi.util.function.Function", "(component.name=imported)")[0]);
		// The call goes through reflection because the test cannot cast to the bundle's copy of
		// the interface. "x" plus "!" gives "x!".
		assertEquals("x!", imported.getClass().getMethod("apply", Object.class).invoke(imported, "x"));
	}

	/** Entries, inline text and a token make one script; a relative url is the descriptor's. */
	@Test
	void scriptAssembly() throws Exception
	{
		// Both components in this test provide Supplier through this shared service element.
		String get = "<service><provide interface='java.util.function.Supplier'/></service>";
		// Because the descriptor lies under OSGI-INF, url='b.js' resolves to the entry
		// OSGI-INF/b.js. The token is replaced in the joined script, including the text that comes
		// from a.js.
		Example.component(context, "assembly", "OSGI-INF/c.xml", "<c><component name='joined'>"
				+ "<implementation><source entry='/a.js'/><source entry='/c.js'/><source>function get()"
				+ " { return a() + c() + '@T@' }</source><replace token='@T@' value='!'/>"
				+ "</implementation>" + get + "</component><component name='relative'><implementation>"
				+ "<source url='b.js'/></implementation>" + get + "</component></c>", "a.js",
				"function a() { return 'a@T@' }", "c.js", "function c() { return 'c' }",
				"OSGI-INF/b.js", "function get() { return 'b' }");
		// After replacement a() returns "a!" and c() returns "c", and the trailing token becomes
		// "!", giving "a!c!".
		assertEquals("a!c!", service(Supplier.class, "joined").get());
		assertEquals("b", service(Supplier.class, "relative").get());
	}

	/** activate and deactivate run with the component context, its reference bound, on start and stop. */
	@Test
	void activateDeactivate() throws Exception
	{
		List<Object> seen = new ArrayList<>();
		// Property t=life matches the reference's target filter, so this Consumer is the one the
		// component binds.
		ServiceRegistration<Consumer> log = context.registerService(Consumer.class, seen::add,
				new Hashtable<>(Map.of("t", "life")));
		Bundle bundle = Example.component(context, "life", "c.xml", "<c><component name='life'>"
				+ "<implementation><source>function activate(c) { c.locateService('log').accept("
				+ "c.getProperties().get('component.name')) }\nfunction deactivate(c) {"
				+ " c.locateService('log').accept('off') }</source></implementation><reference"
				+ " name='log' interface='java.util.function.Consumer' target='(t=life)'/></component></c>");
		// activate ran during start with the reference already bound and passed the component.name
		// property.
		assertEquals(List.of("life"), seen);
		// Stopping the bundle makes the activator stop the manager, which calls deactivate before
		// it closes the reference.
		bundle.stop();
		assertEquals(List.of("life", "off"), seen);
		log.unregister();
	}

	/**
	 * Services before and after the start, or modified into the target, are bound and unbound; stop
	 * releases them; no bind function, no binding.
	 */
	@Test
	void references() throws Exception
	{
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		// Messages from the manager land in the byte stream through this handler.
		LOG.addHandler(handler);
		List<Object> before = new ArrayList<>(), after = new ArrayList<>();
		// This Consumer is registered before the component starts, so open binds it through its
		// initial lookup.
		ServiceRegistration<Consumer> first = context.registerService(Consumer.class, before::add, null);
		List<Object> modified = new ArrayList<>();
		// With t=out, this Runnable stays outside component m's target (t=in) until its properties
		// change.
		ServiceRegistration<Runnable> run = context.registerService(Runnable.class,
				() -> modified.add("bound"), new Hashtable<>(Map.of("t", "out")));
		Bundle bundle = Example.component(context, "refs", "c.xml", "<c><component name='r'>"
				+ "<implementation><source>function bind(r, s) { s.accept('bound') }\n"
				+ "function unbind(r, s) { s.accept('unbound') }\n"
				+ "function activate(c) { c.locateService('log').accept('located') }</source>"
				+ "</implementation><reference name='log' interface='java.util.function.Consumer'"
				+ " bind='bind' unbind='unbind'/></component><component name='nobind'>"
				+ "<implementation><source>var x</source></implementation><reference "
				+ "interface='java.lang.Runnable' bind='nope'/></component><component name='m'>"
				+ "<implementation><source>function bind(r, s) { s.run() }</source></implementation>"
				+ "<reference interface='java.lang.Runnable' target='(t=in)' bind='bind'/></component></c>");
		// A Consumer registered and then unregistered after the start is bound and then unbound by
		// component r's functions.
		context.registerService(Consumer.class, after::add, null).unregister();
		assertEquals(List.of("bound", "unbound"), after);
		// m's bind has not run yet, because the Runnable is still outside its target.
		assertEquals(List.of(), modified);
		// The MODIFIED event now matches m's filter, so m binds the Runnable and its bind calls
		// run.
		run.setProperties(new Hashtable<>(Map.of("t", "in")));
		assertEquals(List.of("bound"), modified);
		bundle.stop();
		// before received "bound" from the initial bind and "located" from activate. It gets no
		// "unbound" because close releases services without calling unbind.
		assertEquals(List.of("bound", "located"), before);
		// getUsingBundles is null once no bundle holds the service, which shows that close
		// released the component bundle's use of it.
		assertNull(first.getReference().getUsingBundles());
		// StreamHandler buffers its output, so it is flushed before the stream is read.
		handler.flush();
		// The nobind component names a bind function its script lacks, so the failed call was
		// logged as an error.
		assertTrue(log.toString().contains("exception while invoking nope"));
	}

}
