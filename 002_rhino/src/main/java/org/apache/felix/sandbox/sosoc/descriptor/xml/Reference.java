package org.apache.felix.sandbox.sosoc.descriptor.xml;

import org.w3c.dom.Element;

/**
 * A reference to the services of an interface, optionally narrowed by a target filter, with the
 * names of the bind and unbind functions.
 */
public class Reference
{

	private final String name;
	private final String interfaceName;
	private final String target;
	private final String bind;
	private final String unbind;

	Reference(final Element e)
	{
		name = Component.attr(e, "name");
		interfaceName = Component.attr(e, "interface");
		target = Component.attr(e, "target");
		bind = Component.attr(e, "bind");
		unbind = Component.attr(e, "unbind");
	}

	public String getName()
	{
		return name;
	}

	public String getInterface()
	{
		return interfaceName;
	}

	public String getTarget()
	{
		return target;
	}

	public String getBind()
	{
		return bind;
	}

	public String getUnbind()
	{
		return unbind;
	}

}
