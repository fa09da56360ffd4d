/*
 * The context reads the manager's package-private state directly: properties, the reference
 * managers with their bound-services maps, and the registration. Lookups go by reference name and
 * compare it with each reference manager's descriptor name.
 */
package org.apache.felix.sandbox.sosoc.manager;

import java.util.Dictionary;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.ComponentContext;
import org.osgi.service.component.ComponentInstance;

/**
 * The context given to a component's activate and deactivate. It locates the services bound
 * through the component's references; enabling and disabling components is not supported, and
 * there is no using bundle nor component instance.
 */
class ComponentContextImpl implements ComponentContext
{

	private final ComponentManager manager;

	ComponentContextImpl(final ComponentManager manager)
	{
		this.manager = manager;
	}

	public Dictionary<String, Object> getProperties()
	{
		return manager.properties;
	}

	public <S> S locateService(final String name)
	{
		Object[] services = locateServices(name);
		// The first of the bound values is returned. With several services bound, which one comes
		// first follows HashMap iteration order, not binding order.
		return services == null ? null : (S) services[0];
	}

	public <S> S locateService(final String name,
			final ServiceReference<S> serviceReference)
	{
		// Only the first reference whose name matches is consulted. A null name throws
		// NullPointerException from equals, and unnamed references never match.
		for (ReferenceManager r : manager.referenceManagers)
			if (name.equals(r.reference.getName()))
				return (S) r.boundServices.get(serviceReference);
		return null;
	}

	public Object[] locateServices(final String name)
	{
		// A reference with nothing bound is skipped, so the search goes on to later references of
		// the same name. If none has bindings, the result is null rather than an empty array.
		for (ReferenceManager r : manager.referenceManagers)
			if (name.equals(r.reference.getName())
					&& !r.boundServices.isEmpty())
				return r.boundServices.values().toArray();
		return null;
	}

	public BundleContext getBundleContext()
	{
		return manager.getBundleContext();
	}

	public Bundle getUsingBundle()
	{
		return null;
	}

	public <S> ComponentInstance<S> getComponentInstance()
	{
		return null;
	}

	public void enableComponent(final String name)
	{
		throw new UnsupportedOperationException();
	}

	public void disableComponent(final String name)
	{
		throw new UnsupportedOperationException();
	}

	public ServiceReference<?> getServiceReference()
	{
		// The result is null during activate, because registration happens afterwards, and null
		// during deactivate, because stop clears registration first. It is also null for
		// components that provide no service.
		return manager.registration == null ? null : manager.registration
				.getReference();
	}

}
