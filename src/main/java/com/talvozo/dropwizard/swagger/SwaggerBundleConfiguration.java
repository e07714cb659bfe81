package com.talvozo.dropwizard.swagger;

/**
 * Configuration interface for supplying swagger bundle configs
 */
public interface SwaggerBundleConfiguration {
    /**
     * Read once at startup; its resource package must be set or startup fails.
     */
    SwaggerConfiguration getSwaggerConfiguration();
}
