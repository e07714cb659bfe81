/*
 * A single GET /hello endpoint returning plain-text "Hello"; its Swagger annotations put it in the
 * generated spec, where the tests look for sayHello.
 */
package com.talvozo.dropwizard.swagger.example;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Api
@Path("/hello")
@Produces(MediaType.TEXT_PLAIN)
public class HelloResource {
    @GET
    @ApiOperation("Says hello")
    public String sayHello() {
        return "Hello";
    }
}
