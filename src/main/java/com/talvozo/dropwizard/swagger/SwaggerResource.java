package com.talvozo.dropwizard.swagger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * JaxRS resource that maps to /swagger to display the Swagger docs
 */
@Path(value = "/swagger")
@Produces(MediaType.TEXT_HTML)
public class SwaggerResource {
    private final SwaggerView view;

    public SwaggerResource(SwaggerView view) {
        this.view = view;
    }

    @GET
    public SwaggerView getView() {
        // Every GET returns the same view passed in, so it must not hold per-request state.
        return view;
    }
}
