/*
 * Drives the main controller through MockMvc against the full opal-servlet.xml web context, with
 * every request signed in as admin. Each test pins either the model attributes and view, or the
 * exact response body, so any change to names, values or JSON field order in the controller's
 * output breaks these checks.
 */
package com.xc.opal.main.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.xc.opal.model.security.SecurityUserDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("file:src/main/webapp/WEB-INF/opal-servlet.xml")
public class MainControllerTest {

	@Autowired
	private WebApplicationContext context;

	private MockMvc mvc;

	@Before
	public void setUp() {
		// Builds MockMvc over the real application context, so the configured controllers, view
		// resolution and message converters are what gets tested.
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	/**
	 * Sets the context path and the remote user on the mock request; BaseContext reads
	 * getRemoteUser, so the controller sees admin. MockMvc requires the URI to start with the
	 * context path, hence every URL begins with /opal.
	 */
	private MockHttpServletRequestBuilder signedIn(MockHttpServletRequestBuilder request) {
		return request.contextPath("/opal").with(r -> {
			r.setRemoteUser("admin");
			return r;
		});
	}

	@Test
	public void init() throws Exception {
		// Expects a forward to main.jsp, the page title, and userDetails whose account is admin,
		// taken from the remote user set above.
		mvc.perform(signedIn(get("/opal/base/main")))
				.andExpect(forwardedUrl("/WEB-INF/views/base/main/main.jsp"))
				.andExpect(model().attribute("pageTitle", "统一权限管理平台"))
				.andExpect(r -> assertEquals("admin", ((SecurityUserDetails) r.getModelAndView().getModel().get("userDetails")).getUserAccount()))
				.andExpect(model().attribute("serverDomin", "localhost"))
				.andExpect(model().attribute("desktopUrl", "/opal/desk.jsp"))
				.andExpect(model().attribute("menutopUrl", "/opal/menutop.jsp"))
				.andExpect(model().attribute("menubottomUrl", "/menubottom.jsp"));
	}

	@Test
	public void initPost() throws Exception {
		// The POST variant must still set desktopUrl but must leave out userDetails and
		// serverDomin.
		mvc.perform(signedIn(post("/opal/base/main/post")))
				.andExpect(model().attribute("desktopUrl", "/opal/desk.jsp"))
				.andExpect(model().attributeDoesNotExist("userDetails", "serverDomin"));
	}

	@Test
	public void getAllMenus() throws Exception {
		// The body is compared as a whole string, so field order, null childs on leaves and the
		// three child URLs must match exactly.
		mvc.perform(signedIn(post("/opal/base/main/getAllMenus"))).andExpect(content().string("[{\"menuUrl\":\"/opal/user\",\"childs\":[{\"menuUrl\":\"/opal/user/list\",\"childs\":null},"
				+ "{\"menuUrl\":\"http://localhost:8080/sso\",\"childs\":null},{\"menuUrl\":\"https://localhost/sso\",\"childs\":null}]}]"));
	}

	@Test
	public void getIscAppId() throws Exception {
		// Expects a JSONResponse with success true and the string opal as payload.
		mvc.perform(signedIn(post("/opal/base/main/getIscAppId")))
				.andExpect(content().string("{\"success\":true,\"returnObject\":\"opal\"}"));
	}
}
