package org.apache.felix.sandbox.sosoc.manager.rhino;

import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.felix.sandbox.sosoc.SOSOCActivator;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Attribute;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Component;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Implementation;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Reference;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Replace;
import org.apache.felix.sandbox.sosoc.descriptor.xml.Source;
import org.apache.felix.sandbox.sosoc.manager.ComponentManager;
import org.apache.felix.sandbox.sosoc.manager.Logger;
import org.apache.felix.sandbox.sosoc.manager.ReferenceManager;
import org.apache.felix.sandbox.util.load.LoadUtils;
import org.apache.felix.sandbox.util.replace.ReplaceUtility;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.wiring.BundleWiring;

/**
 * Manager whose implementation is a script run by a JavaScriptContainer; declared service
 * interfaces are exposed through a dynamic proxy over that container.
 */
public class JavaScriptComponentManager extends ComponentManager
{

	/**
	 * Package-private so the reference manager can reach the container for bind and unbind; set
	 * only when the implementation object is created.
	 */
	JavaScriptContainer container;
	private BundleContext bundleContext;
	private String baseUrlStr;

	/** Constructor */

	public JavaScriptComponentManager(final SOSOCActivator activator,
			final BundleContext bundleContext,
			final Component componentDescriptor, final Logger logger,
			final String baseUrl) throws Exception
	{
		super(activator, componentDescriptor, logger);
		this.bundleContext = bundleContext;
		this.baseUrlStr = baseUrl;
	}

	/**
	 * Instanciation de l'objet servant d'implementation
	 * 
	 */
	protected Object instanciateImplementorObject() throws Exception
	{
		// On charge le script
		// on cree le container
		// Lorsqu'il y a une liste d'interface on construit un
		// proxy sinon on renvoi directement le container

		Implementation implementation = componentDescription
				.getImplementation();
		List attributes = implementation.getAttributes();
		// The value attribute wins over element text, entries with neither are dropped, and a
		// later duplicate name overwrites an earlier one.
		Map mapAttributes = new HashMap();
		if (attributes != null)
		{
			Iterator iter = attributes.iterator();
			while (iter.hasNext())
			{
				Attribute attribute = (Attribute) iter.next();
				String value = attribute.getValue();
				if (value == null)
					value = attribute.getText();
				if (value != null)
					mapAttributes.put(attribute.getName(), value);
			}
		}
		// Each source's text (url or entry, then inline text) is appended after a newline to the
		// text gathered so far. Sources [text "x", url A] yield "x" + "\n" + A's content.
		String scriptText = null;
		List sources = implementation.getSources();
		if (sources != null)
		{
			Iterator iter = sources.iterator();
			while (iter.hasNext())
			{
				Source source = (Source) iter.next();
				if (source.getUrl() != null)
				{
					String url = source.getUrl();
					URL fullUrl = null;
					try
					{
						fullUrl = new URL(url);
					}
					catch (MalformedURLException e)
					{
						// tentative sur url relative :-)
						// An absolute URL is tried first, then resolution against the base
						// URL; with no base the original MalformedURLException propagates.
						if (baseUrlStr == null)
							throw e;
						fullUrl = new URL(new URL(baseUrlStr), url);
					}
					scriptText = (scriptText == null ? "" : scriptText + "\n")
							+ LoadUtils.loadAsUrl(fullUrl.toExternalForm());
				}
				else if (source.getEntry() != null)
				{
					scriptText = (scriptText == null ? "" : scriptText + "\n")
							+ LoadUtils.loadAsRessource(bundleContext, source
									.getEntry());
				}
				if (source.getText() != null)
					if (scriptText == null)
						scriptText = source.getText();
					else
						scriptText = scriptText + "\n" + source.getText();
			}
		}
		// Tokens are substituted once, after all sources are joined; value again takes precedence
		// over text.
		List replaces = implementation.getReplaces();
		if (replaces != null)
		{
			Map mapReplaces = new HashMap();
			Iterator iter = replaces.iterator();
			while (iter.hasNext())
			{
				Replace replace = (Replace) iter.next();
				String value = replace.getValue();
				if (value == null)
					value = replace.getText();
				if (value != null)
					mapReplaces.put(replace.getToken(), value);
			}
			scriptText = ReplaceUtility.replace(scriptText, mapReplaces);
		}
		String[] interfaces = componentDescription.getServiceInterfaces();
		Class[] interfaceClasses = null;
		Bundle bundle = bundleContext.getBundle();
		if (interfaces != null)
		{
			interfaceClasses = new Class[interfaces.length];
			for (int i = 0; i < interfaces.length; i++)
			{
				// Names resolve in the component bundle's class space; a missing class aborts
				// instantiation.
				interfaceClasses[i] = bundle.loadClass(interfaces[i]);
			}
		}
		// Only "true", ignoring case, turns on compilation; absent or any other value means plain
		// evaluation.
		container = new JavaScriptContainer(scriptText, m_logger,
				"true".equalsIgnoreCase((String) mapAttributes.get("compile")));
		if (interfaceClasses != null)
		{
			// The component bundle loaded every interface, so its class loader sees them all.
			ClassLoader cl = bundle.adapt(BundleWiring.class).getClassLoader();
			return Proxy.newProxyInstance(cl, interfaceClasses, container);
		}
		else
			return container;
	}

	protected ReferenceManager instianciateReferenceManager(
			final ComponentManager jsComponentManager,
			final Reference reference) throws Exception
	{
		// The jsComponentManager argument is not used; this manager is always passed.
		return new JavaScriptComponentReferenceManager(this, reference,
				m_logger);
	}

}
