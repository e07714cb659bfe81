package com.talvozo.dropwizard.swagger;

import io.swagger.jaxrs.config.BeanConfig;

/**
 * Specialisation of BeanConfig so that users can store it in their own configuration
 */
public class SwaggerConfiguration extends BeanConfig {
}
