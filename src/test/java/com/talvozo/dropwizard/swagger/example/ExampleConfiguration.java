/*
 * Binds the YAML swagger section to a SwaggerConfiguration through Jackson and hands it to the
 * bundle via SwaggerBundleConfiguration; it stays null if the section is absent.
 */
package com.talvozo.dropwizard.swagger.example;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.talvozo.dropwizard.swagger.SwaggerBundleConfiguration;
import com.talvozo.dropwizard.swagger.SwaggerConfiguration;

import io.dropwizard.Configuration;

public class ExampleConfiguration extends Configuration implements SwaggerBundleConfiguration {
    @JsonProperty
    private SwaggerConfiguration swagger;

    @Override
    public SwaggerConfiguration getSwaggerConfiguration() {
        return swagger;
    }
}
