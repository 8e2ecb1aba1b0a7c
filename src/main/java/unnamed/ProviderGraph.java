/*
 * Wires a dependency graph from the parent component's providers: a cached store, the passed
 * config, a worker, a controller and a cached service. The dependencies form a cycle, with the
 * service needing the controller, the controller needing the worker and the worker needing the
 * service. The service slot is therefore created empty, handed to the worker, and filled only at
 * the end. get returns the service.
 */
package unnamed;

public final class ProviderGraph implements GraphComponent {
    public final ParentComponent parent;
    public final DependencyProvider storeProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider serviceProvider;
    public final DependencyProvider workerProvider;
    public final DependencyProvider controllerProvider;

    public ProviderGraph(ParentComponent parent, GraphConfig config, GraphAccessMarker marker) {
        this.parent = parent;
        DependencyProvider sharedProvider = ParentComponent.sharedProvider(parent);
        // The same cached store provider is passed to the worker, controller and service
        // factories.
        storeProvider = CachingProvider.wrap(new StoreFactory(sharedProvider));
        configProvider = ValueProvider.of(config);
        // The service is wired through a delegate because the worker depends on it.
        serviceProvider = new DelegatingProvider();
        DependencyProvider workerShared = ParentComponent.sharedProvider(parent);
        DefaultFactory defaults = DefaultFactoryHolder.create();
        FallbackFactory fallback = FallbackFactoryHolder.create();
        DependencyProvider workerSource = ParentComponent.workerSourceProvider(parent);
        DependencyProvider workerConfig = ParentComponent.workerConfigProvider(parent);
        DependencyProvider commonConfig = ParentComponent.commonConfigProvider(parent);
        // Takes serviceProvider while it is still an empty delegate, so the worker must not
        // resolve it before the delegate is set below.
        workerProvider = new WorkerFactory(workerShared, storeProvider, defaults, fallback, workerSource, workerConfig, serviceProvider, commonConfig);
        DefaultFactory controllerDefaults = DefaultFactoryHolder.create();
        controllerProvider = new ControllerFactory(storeProvider, controllerDefaults, workerProvider);
        DependencyProvider serviceShared = ParentComponent.sharedProvider(parent);
        DependencyProvider serviceSource = ParentComponent.serviceSourceProvider(parent);
        DependencyProvider serviceCommonConfig = ParentComponent.commonConfigProvider(parent);
        // Points the delegate at a CachingProvider-wrapped service factory. Only after this line
        // can get, or anything that resolves serviceProvider, produce a GraphService.
        DelegatingProvider.setDelegate(serviceProvider, CachingProvider.wrap(new GraphServiceFactory(serviceShared, serviceSource, storeProvider, serviceCommonConfig, configProvider, controllerProvider)));
    }

    @Override
    public final GraphService get() {
        return (GraphService) this.serviceProvider.get();
    }
}
