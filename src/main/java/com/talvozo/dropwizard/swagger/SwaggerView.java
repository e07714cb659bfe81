/*
 * Dropwizard view that renders a Swagger UI template as UTF-8. It gives the template an assets
 * path under /assets/ and the URL of the Swagger spec to load.
 */
package com.talvozo.dropwizard.swagger;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;

import io.dropwizard.views.View;

/**
 * A Dropwizard view that will render the Swagger UI
 */
public class SwaggerView extends View {
    private String assetsPath;
    private String swaggerSpecUrl;

    protected SwaggerView(String template) {
        // An empty assets path makes the stored path just "/assets/".
        this(template, "", SwaggerBundle.SWAGGER_SPEC_PATH);
    }

    protected SwaggerView(String template, String assetsPath) {
        this(template, assetsPath, SwaggerBundle.SWAGGER_SPEC_PATH);
    }

    /**
     * Creates a new view for serving Swagger UI resources
     */
    protected SwaggerView(String template, String assetsPath, String swaggerSpecUrl) {
        super(template, Charsets.UTF_8);

        // The null checks run before concatenation, because joining null would quietly give
        // "/assets/null".
        Preconditions.checkNotNull(assetsPath, "An asset path must be defined");
        Preconditions.checkNotNull(swaggerSpecUrl, "A URL must be defined");

        // For example, an assets path of "swagger-ui/" is stored as "/assets/swagger-ui/".
        this.assetsPath = SwaggerBundle.ROOT_ASSETS_PATH + assetsPath;
        this.swaggerSpecUrl = swaggerSpecUrl;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public String getSwaggerSpecUrl() {
        return swaggerSpecUrl;
    }
}
