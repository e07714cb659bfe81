/*
 * Starts the example application once on random ports and checks over HTTP that the Swagger bundle
 * serves the spec as JSON and YAML, the UI page and its static files. Two tests build their own
 * DropwizardTestSupport instead. One runs an application with a custom view, and the other blanks
 * swagger.resourcePackage and expects startup to fail.
 */
package com.talvozo.dropwizard.swagger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talvozo.dropwizard.swagger.example.ExampleApplication;
import com.talvozo.dropwizard.swagger.example.ExampleConfiguration;

import io.dropwizard.setup.Bootstrap;
import io.dropwizard.testing.ConfigOverride;
import io.dropwizard.testing.DropwizardTestSupport;
import io.dropwizard.testing.ResourceHelpers;
import io.dropwizard.testing.junit5.DropwizardAppExtension;
import io.dropwizard.testing.junit5.DropwizardExtensionsSupport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(DropwizardExtensionsSupport.class)
class SwaggerBundleTest {
    private static final String CONFIG = ResourceHelpers.resourceFilePath("example.yml");
    /**
     * Static, so DropwizardExtensionsSupport starts it once for the whole class; random ports keep
     * it from clashing with the other servers these tests start.
     */
    private static final DropwizardAppExtension<ExampleConfiguration> APP =
            new DropwizardAppExtension<>(ExampleApplication.class, CONFIG, ConfigOverride.randomPorts());

    /**
     * The main app's client is reused even for the other application, since only the port differs;
     * a non-success response makes get(String.class) throw.
     */
    private static String get(int port, String path) {
        return APP.client().target("http://127.0.0.1:" + port + path).request().get(String.class);
    }

    @Test
    void servesSpecOfAnnotatedResources() {
        for (String type : new String[] {"json", "yaml"}) {
            String spec = get(APP.getLocalPort(), "/swagger." + type);
            // The path check depends on the format: JSON quotes the key as "/hello", while YAML
            // writes it as the map key /hello:.
            assertTrue(spec.contains("Example API") && spec.contains("1.0") && spec.contains("sayHello")
                    && spec.contains(type.equals("json") ? "\"/hello\"" : "/hello:"), spec);
        }
    }

    @Test
    void servesSwaggerUiPage() {
        String page = get(APP.getLocalPort(), "/swagger");
        assertTrue(page.contains("/assets/swagger-ui/swagger-ui-bundle.js") && page.contains("\"/swagger.json\""), page);
    }

    @Test
    void servesSwaggerUiFiles() {
        assertTrue(get(APP.getLocalPort(), "/assets/swagger-ui/swagger-ui-bundle.js").contains("SwaggerUIBundle"));
        assertTrue(get(APP.getLocalPort(), "/assets/swagger-ui/swagger-ui.css").contains(".swagger-ui"));
    }

    @Test
    void servesCallersOwnView() throws Exception {
        DropwizardTestSupport<ExampleConfiguration> other =
                new DropwizardTestSupport<>(OtherApplication.class, CONFIG, ConfigOverride.randomPorts());
        other.before();
        String page = get(other.getLocalPort(), "/swagger");
        other.after();
        // The exact body joins OtherView's asset folder under /assets/ with its spec path, so both
        // constructor arguments reach the rendered page.
        assertEquals("/assets/other/ /other.json\n", page);
    }

    @Test
    void refusesStartupWithoutResourcePackage() {
        DropwizardTestSupport<ExampleConfiguration> app = new DropwizardTestSupport<>(ExampleApplication.class, CONFIG,
                ConfigOverride.randomPorts(), ConfigOverride.config("swagger.resourcePackage", ""));
        // An empty resourcePackage must make before() throw IllegalStateException, so the bundle
        // rejects it at startup.
        assertThrows(IllegalStateException.class, app::before);
        app.after();
    }

    /**
     * Overrides initialize without calling super, so only the OtherView bundle is added, while the
     * inherited run still registers HelloResource.
     */
    public static class OtherApplication extends ExampleApplication {
        @Override
        public void initialize(Bootstrap<ExampleConfiguration> bootstrap) {
            bootstrap.addBundle(new SwaggerBundle<>(new OtherView()));
        }
    }

    static class OtherView extends SwaggerView {
        OtherView() {
            super("other.mustache", "other/", "/other.json");
        }
    }
}
