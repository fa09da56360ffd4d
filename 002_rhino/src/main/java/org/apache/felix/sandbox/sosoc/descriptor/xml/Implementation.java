/*
 * Each list is filled through Component.children. Because that uses getElementsByTagName, it
 * collects every matching element below the implementation element, however deeply nested, in
 * document order.
 */
package org.apache.felix.sandbox.sosoc.descriptor.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The implementation of a component: its attributes, script sources and replace tokens, in
 * document order.
 */
public class Implementation
{

	/**
	 * The lists are empty, never null, when no such element exists.
	 */
	private final List<Attribute> attributes = new ArrayList<>();
	private final List<Source> sources = new ArrayList<>();
	private final List<Replace> replaces = new ArrayList<>();

	Implementation(final Element e)
	{
		for (Element a : Component.children(e, "attribute"))
			attributes.add(new Attribute(a));
		for (Element s : Component.children(e, "source"))
			sources.add(new Source(s));
		for (Element r : Component.children(e, "replace"))
			replaces.add(new Replace(r));
	}

	public List<Attribute> getAttributes()
	{
		return attributes;
	}

	public List<Source> getSources()
	{
		return sources;
	}

	public List<Replace> getReplaces()
	{
		return replaces;
	}

}
