/*
 * On start the activator registers itself as a synchronous bundle listener before it scans the
 * bundles that are already active, so bundles started later reach load through bundleChanged. load
 * parses the bundle's descriptor and keeps the managers it started in a map keyed by bundle.
 * unload removes that entry and stops each manager in it, and stop unloads every bundle still in
 * the map.
 */
package org.apache.felix.sandbox.sosoc;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.felix.sandbox.sosoc.descriptor.xml.Component;
import org.apache.felix.sandbox.sosoc.manager.ComponentManager;
import org.apache.felix.sandbox.sosoc.manager.Logger;
import org.apache.felix.sandbox.sosoc.manager.rhino.JavaScriptComponentManager;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.SynchronousBundleListener;

/**
 * Starts the components of each active bundle whose manifest header Component-Descriptor names a
 * descriptor entry, and stops them when the bundle stops.
 */
public class SOSOCActivator implements BundleActivator,
		SynchronousBundleListener
{

	private BundleContext context;
	private final Logger logger = new Logger();
	/**
	 * An entry is created as soon as load finds the header, even if parsing or a start then fails.
	 * It holds only the managers whose start succeeded.
	 */
	private final Map<Bundle, List<ComponentManager>> managers = new HashMap<>();

	public BundleContext getBundleContext()
	{
		return context;
	}

	public void start(final BundleContext context)
	{
		this.context = context;
		context.addBundleListener(this);
		for (Bundle bundle : context.getBundles())
			if (bundle.getState() == Bundle.ACTIVE)
				load(bundle);
	}

	public void stop(final BundleContext context)
	{
		context.removeBundleListener(this);
		// The keys are copied because unload removes entries from the map while the loop runs.
		for (Bundle bundle : new ArrayList<>(managers.keySet()))
			unload(bundle);
	}

	public void bundleChanged(final BundleEvent event)
	{
		// A synchronous listener receives STOPPING before the bundle finishes stopping, so its
		// managers can still use the bundle's context.
		if (event.getType() == BundleEvent.STARTED)
			load(event.getBundle());
		else if (event.getType() == BundleEvent.STOPPING)
			unload(event.getBundle());
	}

	/**
	 * Creates and starts a manager for each component of the bundle's descriptor, with the
	 * descriptor's url as the base of relative source urls.
	 */
	private void load(final Bundle bundle)
	{
		// A bundle without the header gets no map entry, so unloading it later does nothing.
		String path = bundle.getHeaders().get("Component-Descriptor");
		if (path == null)
			return;
		List<ComponentManager> list = new ArrayList<>();
		managers.put(bundle, list);
		try
		{
			// The path is looked up as a bundle entry. The url's external form becomes the base
			// that relative source urls resolve against.
			URL url = bundle.getEntry(path);
			for (Component component : Component.parse(url))
			{
				ComponentManager manager = new JavaScriptComponentManager(this,
						bundle.getBundleContext(), component, logger, url
								.toExternalForm());
				// A manager is added only after its start succeeds. An exception ends the loop, so
				// later components of the same descriptor are not started.
				manager.start();
				list.add(manager);
			}
		}
		catch (Exception e)
		{
			logger.error(bundle.getSymbolicName() + ": " + e);
		}
	}

	private void unload(final Bundle bundle)
	{
		List<ComponentManager> list = managers.remove(bundle);
		if (list != null)
			for (ComponentManager manager : list)
				try
				{
					// Each stop has its own catch, so one failing manager does not keep the rest
					// from stopping.
					manager.stop();
				}
				catch (Exception e)
				{
					logger.error(bundle.getSymbolicName() + ": " + e);
				}
	}

}
