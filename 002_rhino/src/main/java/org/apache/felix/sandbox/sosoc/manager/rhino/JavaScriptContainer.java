/*
 * Runs a component's JavaScript in one Rhino scope and calls the script's top-level functions by
 * name. The constructor evaluates the script text once to fill that scope. activate and deactivate
 * call optional functions of those names with the component context, while bind and unbind call a
 * named function with a service reference and service object. invoke serves as a
 * java.lang.reflect.Proxy handler, forwarding each interface method to the script function of the
 * same name. deactivate clears the scope, so it has to be the last call made.
 */
package org.apache.felix.sandbox.sosoc.manager.rhino;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.apache.felix.sandbox.sosoc.manager.Logger;
import org.apache.felix.sandbox.util.rhino.RhinoUtils;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.ComponentContext;

public class JavaScriptContainer implements InvocationHandler
{

	private String scriptText = null;
	private Scriptable scope = null;
	/**
	 * Chooses how the script runs: when true it is compiled and the result executed, and when
	 * false it is interpreted with evaluateString; both run it in the same scope.
	 */
	private boolean compile;
	private Logger m_logger;

	public JavaScriptContainer(final String scriptText, final Logger logger,
			final boolean compile)
	{
		this.scriptText = scriptText;
		this.m_logger = logger;
		this.compile = compile;
		start();
	}

	/**
	 * The script runs once, from the constructor. Each later call enters a Context of its own on
	 * its thread and runs the script's function with it.
	 */
	private void start()
	{
		Context cx = Context.enter();
		// Functions the script declares at top level become properties of this scope, which every
		// later name lookup reads.
		scope = cx.initStandardObjects();
		if (compile)
			cx.compileString(scriptText, this.getClass().getName(),
					1, null).exec(cx, scope);
		else
			cx.evaluateString(scope, scriptText, this.getClass()
					.getName(), 1, null);
		Context.exit();
	}

	private void stop()
	{
		scope = null;
	}

	// Methodes speciales : activate et dectivate
	public void activate(final ComponentContext context)
	{
		m_logger.trace(this.getClass().getName()
				+ ": call activate");
		Context cx = Context.enter();
		try
		{
			// For an absent name Rhino returns Scriptable.NOT_FOUND rather than null, so a script
			// with no activate function reaches the not-a-function warning instead of being
			// skipped silently.
			Object jsAct = scope.get("activate", scope);
			if (jsAct != null)
			{
				if (jsAct instanceof Function)
				{
					((Function) jsAct).call(cx,
							scope, scope, new Object[] { Context.javaToJS(context,
									scope) });
				}
				else
					m_logger.trace("Warning ! activate is not a function");
			}
		}
		finally
		{
			Context.exit();
		}
	}

	public void deactivate(final ComponentContext context)
	{
		m_logger.trace(this.getClass().getName()
				+ ": call deactivate");
		Context cx = Context.enter();
		try
		{
			Object jsDeact = scope.get("deactivate", scope);
			if (jsDeact != null)
			{
				if (jsDeact instanceof Function)
				{
					((Function) jsDeact).call(cx,
							scope, scope, new Object[] { Context.javaToJS(context,
									scope) });
				}
				else
					m_logger.trace("Warning ! deactivate is not a function");
			}
		}
		finally
		{
			Context.exit();

			// The scope is dropped only after the script's deactivate has run, even when it throws.
			stop();
		}
	}

	public void bind(final String methodName,
			final ServiceReference serviceReference, final Object object)
			throws NoSuchMethodException
	{
		m_logger.trace(this.getClass().getName()
				+ ":call bind for " + methodName);
		Context cx = Context.enter();
		try
		{
			Object jsBind = scope.get(methodName, scope);
			// Only a Function is called; any other value falls through the finally to the
			// NoSuchMethodException, which callBindMethod catches, releasing the service and
			// returning false.
			if (jsBind != null && jsBind instanceof Function)
			{
				((Function) jsBind).call(cx,
						scope, scope, new Object[] {
								Context.javaToJS(serviceReference, scope),
								Context.javaToJS(object, scope) });
				return;
			}
		}
		finally
		{
			Context.exit();
		}
		throw new NoSuchMethodException(methodName);
	}

	public void unbind(final String methodName,
			final ServiceReference serviceReference, final Object object)
			throws NoSuchMethodException
	{
		m_logger.trace(this.getClass().getName()
				+ ": call unbind for " + methodName);
		Context cx = Context.enter();
		try
		{
			Object jsUnBind = scope.get(methodName, scope);
			// Follows the same rule as bind; callUnbindMethod catches the exception and still
			// removes and releases the service.
			if (jsUnBind != null && jsUnBind instanceof Function)
			{
				((Function) jsUnBind).call(cx,
						scope, scope, new Object[] {
								Context.javaToJS(serviceReference, scope),
								Context.javaToJS(object, scope) });
				return;
			}
		}
		finally
		{
			Context.exit();
		}
		throw new NoSuchMethodException(methodName);
	}

	// invocation handler
	public Object invoke(Object proxy, final Method method, Object[] args)
			throws Throwable
	{
		// Only the name is used, so overloaded interface methods all reach one script function,
		// which receives whatever arguments each overload passes.
		String methodName = method.getName();
		m_logger.trace(this.getClass().getName()
				+ ": call method " + methodName);
		Context cx = Context.enter();
		Object jsMethod = scope.get(methodName, scope);
		if (jsMethod != null && jsMethod instanceof Function)
		{
			if (args != null)
			{
				for (int i = 0; i < args.length; i++)
				{
					// The arguments are wrapped for the script in place, inside the caller's args
					// array.
					args[i] = Context.javaToJS(args[i], scope);
				}
			}
			try
			{
				Object result = ((Function) jsMethod)
						.call(cx, scope, scope, args);
				m_logger.trace(this.getClass().getName()
						+ ": exit of call method " + methodName);
				// The raw script result is handed to RhinoUtils.jsToJava together with the
				// interface method's declared return type.
				return RhinoUtils.jsToJava(result, method.getReturnType());
			}
			catch (Throwable e)
			{
				m_logger.trace(this.getClass().getName()
						+ ": exit on exception " + e + " of call method "
						+ method.getName());
				throw e;
			}
			finally
			{
				Context.exit();
			}
		}
		else
		{
			m_logger.trace(this.getClass().getName()
					+ ": exit on error of call method " + methodName);
			// This branch has no finally, so the Context is exited here before throwing, as it is
			// on every other path out of this method.
			Context.exit();
			throw new NoSuchMethodException(methodName);
		}
	}
}
