/*
 * Adds Swagger UI support to a Dropwizard application whose configuration also supplies Swagger
 * settings. During bootstrap, it adds an assets bundle that serves classpath resources under
 * /assets/ and a view bundle that renders templates. During run, it registers a Jersey resource
 * that returns the held view. It then checks the configuration's Swagger BeanConfig, turns on
 * scanning, and registers Swagger's API listing and serializer providers.
 */
package com.talvozo.dropwizard.swagger;

import io.dropwizard.Configuration;
import io.dropwizard.ConfiguredBundle;
import io.dropwizard.assets.AssetsBundle;
import io.dropwizard.setup.Bootstrap;
import io.dropwizard.setup.Environment;
import io.dropwizard.views.ViewBundle;
import io.swagger.jaxrs.config.BeanConfig;
import io.swagger.jaxrs.listing.ApiListingResource;
import io.swagger.jaxrs.listing.SwaggerSerializers;

import org.apache.commons.lang3.StringUtils;

/**
 * Wrapper to provide Swagger UI to Dropwizard
 */
public class SwaggerBundle<T extends Configuration & SwaggerBundleConfiguration> implements ConfiguredBundle<T> {
    public static final String ROOT_ASSETS_PATH = "/assets/";
    /**
     * Default spec URL that a view gives the UI when no URL is passed to it.
     */
    public static final String SWAGGER_SPEC_PATH = "/swagger.json";

    private final SwaggerView view;

    public SwaggerBundle() {
        // Falls back to the bundled default view when the caller supplies none.
        this(new DefaultSwaggerView());
    }

    public SwaggerBundle(SwaggerView view) {
        this.view = view;
    }

    @Override
    public void initialize(Bootstrap<?> bootstrap) {
        bootstrap.addBundle(new AssetsBundle(ROOT_ASSETS_PATH));
        bootstrap.addBundle(new ViewBundle());
    }

    /**
     * Registers the Swagger resource to view the swagger-ui. Also adds the ability to serve up services json/yaml
     */
    @Override
    public void run(T configuration, Environment environment) throws Exception {
        // The same view instance is handed to the resource, so every request renders that one
        // object.
        environment.jersey().register(new SwaggerResource(view));

        setupSwagger(configuration, environment);
    }

    /**
     * Registers API listing and serialization resources
     */
    private void setupSwagger(T configuration, Environment environment) {
        BeanConfig config = configuration.getSwaggerConfiguration();

        validateSwaggerConfig(config);

        // Turning scanning on makes BeanConfig read the resource package, so the package check
        // must run first.
        config.setScan(true);

        environment.jersey().register(new ApiListingResource());
        environment.jersey().register(new SwaggerSerializers());
    }

    /**
     * Validation for some important Swagger config objects so that nothing fails silently
     */
    private void validateSwaggerConfig(BeanConfig config) {
        // isEmpty is true for both null and "", so either value stops startup with an exception.
        if(StringUtils.isEmpty(config.getResourcePackage())) {
            throw new IllegalStateException("Resource package needs to be specified for Swagger to correctly detect annotated resources");
        }
    }

    public SwaggerView getView() {
        return view;
    }
}
