package com.talvozo.dropwizard.swagger.example;

import com.talvozo.dropwizard.swagger.SwaggerBundleConfiguration;
import com.talvozo.dropwizard.swagger.SwaggerConfiguration;

import io.dropwizard.Configuration;

public class ExampleConfiguration extends Configuration implements SwaggerBundleConfiguration {
    public SwaggerConfiguration swagger;

    @Override
    public SwaggerConfiguration getSwaggerConfiguration() {
        return swagger;
    }
}
