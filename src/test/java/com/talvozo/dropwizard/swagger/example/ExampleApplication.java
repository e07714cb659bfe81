/*
 * A minimal Dropwizard application. initialize adds a SwaggerBundle, and run registers
 * HelloResource with Jersey so the bundle has an annotated resource to describe.
 */
package com.talvozo.dropwizard.swagger.example;

import com.talvozo.dropwizard.swagger.SwaggerBundle;

import io.dropwizard.Application;
import io.dropwizard.setup.Bootstrap;
import io.dropwizard.setup.Environment;

/**
 * Example application serving Swagger for its one resource
 */
public class ExampleApplication extends Application<ExampleConfiguration> {
    public static void main(String[] args) throws Exception {
        new ExampleApplication().run(args);
    }

    @Override
    public void initialize(Bootstrap<ExampleConfiguration> bootstrap) {
        // The no-argument bundle yields the swagger-ui/ page the tests expect.
        bootstrap.addBundle(new SwaggerBundle<>());
    }

    @Override
    public void run(ExampleConfiguration configuration, Environment environment) {
        environment.jersey().register(new HelloResource());
    }
}
