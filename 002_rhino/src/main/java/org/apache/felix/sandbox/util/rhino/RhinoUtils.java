package org.apache.felix.sandbox.util.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;

/**
 * Conversion of script values to Java.
 */
public class RhinoUtils
{

	/**
	 * The value converted to the type; null for a void type or an undefined value, which
	 * Context.jsToJava rejects or turns into "undefined".
	 */
	public static Object jsToJava(final Object value, final Class type)
	{
		if (type == Void.TYPE || value instanceof Undefined)
			return null;
		return Context.jsToJava(value, type);
	}

}
