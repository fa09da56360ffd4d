package org.apache.felix.sandbox.sosoc.descriptor.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A component of a descriptor: a name, an implementation, the interfaces of the service it
 * provides and its references. Form of a descriptor (any root element):
 * <pre>
 * &lt;component name="n"&gt;
 *   &lt;implementation&gt;
 *     &lt;attribute name="compile" value="true"/&gt;
 *     &lt;source entry="/a.js"/&gt; &lt;source url="b.js"/&gt; &lt;source&gt;inline&lt;/source&gt;
 *     &lt;replace token="@T@" value="v"/&gt;
 *   &lt;/implementation&gt;
 *   &lt;service&gt;&lt;provide interface="java.lang.Runnable"/&gt;&lt;/service&gt;
 *   &lt;reference name="r" interface="i" target="(a=b)" bind="f" unbind="g"/&gt;
 * &lt;/component&gt;
 * </pre>
 */
public class Component
{

	private final String name;
	private final Implementation implementation;
	private final String[] serviceInterfaces;
	private final List<Reference> references = new ArrayList<>();

	Component(final Element e)
	{
		name = attr(e, "name");
		implementation = new Implementation(children(e, "implementation")
				.get(0));
		List<Element> provides = children(e, "provide");
		serviceInterfaces = provides.isEmpty() ? null
				: new String[provides.size()];
		for (int i = 0; i < provides.size(); i++)
			serviceInterfaces[i] = attr(provides.get(i), "interface");
		for (Element r : children(e, "reference"))
			references.add(new Reference(r));
	}

	/**
	 * Reads the components of the descriptor at the given url.
	 */
	public static List<Component> parse(final URL url) throws Exception
	{
		try (InputStream in = url.openStream())
		{
			List<Component> components = new ArrayList<>();
			for (Element e : children(DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(in).getDocumentElement(),
					"component"))
				components.add(new Component(e));
			return components;
		}
	}

	/** The elements of that name below e, in document order. */
	static List<Element> children(final Element e, final String name)
	{
		List<Element> list = new ArrayList<>();
		NodeList nodes = e.getElementsByTagName(name);
		for (int i = 0; i < nodes.getLength(); i++)
			list.add((Element) nodes.item(i));
		return list;
	}

	/** The attribute's value, null when absent. */
	static String attr(final Element e, final String name)
	{
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	/** The element's text, null when empty. */
	static String text(final Element e)
	{
		String text = e.getTextContent();
		return text.isEmpty() ? null : text;
	}

	public String getName()
	{
		return name;
	}

	public Implementation getImplementation()
	{
		return implementation;
	}

	/** The provided interfaces, null when the component provides no service. */
	public String[] getServiceInterfaces()
	{
		return serviceInterfaces;
	}

	public List<Reference> getReferences()
	{
		return references;
	}

}
