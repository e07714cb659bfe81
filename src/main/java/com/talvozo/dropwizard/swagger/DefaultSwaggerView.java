/*
 * Binds SwaggerView to the index.mustache template and the swagger-ui/ asset folder through its
 * two-argument constructor.
 */
package com.talvozo.dropwizard.swagger;

/**
 * The library's own Swagger UI page, loading Swagger UI's files from /assets/swagger-ui/
 */
public class DefaultSwaggerView extends SwaggerView {
    public DefaultSwaggerView() {
        super("index.mustache", "swagger-ui/");
    }
}
