/*
 * Spring MVC controller under /base/main that renders the main page and serves its JSON calls. The
 * GET and POST entry points both build the same view, with a page title and three frame URLs read
 * from code parameters. GET also adds the current user and a server-name parameter, and writes an
 * audit entry. getAllMenus loads the user's menu tree, prefixes relative links with the context
 * path, and returns only the top-level entries that have children. getIscAppId wraps a configured
 * property in a JSONResponse.
 */
package com.xc.opal.main.web;

import com.xc.opal.base.utils.ApplicationPropertyUtils;
import com.xc.opal.base.utils.BaseUtils;
import com.xc.opal.base.web.BaseController;
import com.xc.opal.base.web.WebBaseUtils;
import com.xc.opal.code.service.ICodeParameterService;
import com.xc.opal.common.audit.OpalAuditorLogger;
import com.xc.opal.interfaces.factory.OpalInterfacesFactory;
import com.xc.opal.interfaces.isc.IUserService;
import com.xc.opal.model.code.CodeModel;
import com.xc.opal.model.code.MainModel;
import com.xc.opal.model.json.JSONResponse;
import com.xc.opal.model.security.SecurityUserDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主界面
 * 
 */
@Controller
@RequestMapping("/base/main")
public class MainController extends BaseController {

	/**
	 * Parameter key looked up through codeParameterService in init; its value reaches the view as
	 * serverDomin.
	 */
	private static final String	SP_COMMON_OPENFIRE_NAME	= "SP_COMMON_OPENFIRE_NAME";//系统登録参数(サーバドメイン)

	/**
	 * Both injected fields have the same service type. This one is used by initMenuUrl, and
	 * codeParameterService is used by init.
	 */
	@Autowired
	ICodeParameterService iCodeParamService;

	/**
	 * 注入codeParameterService
	 */
	@Autowired
	private ICodeParameterService codeParameterService;

	/**
	 * 初期表示
	 * 
	 * @param request
	 * @return ModelAndView
	 */
	@RequestMapping(value = "/post", method = RequestMethod.POST)
	public ModelAndView initPost(HttpServletRequest request, Locale locale) throws Exception {
		// Unlike the GET handler, this variant adds neither userDetails nor serverDomin to the
		// model and writes no audit entry.
		ModelAndView mv = new ModelAndView();
		mv.setViewName("/base/main/main");
		mv.addObject("pageTitle", "统一权限管理平台");
		initMenuUrl(request, mv);

		return mv;
	}
	
	/**
	 * 初期表示
	 * 
	 * @param request
	 * @return ModelAndView
	 */
	@RequestMapping(method = RequestMethod.GET)
	public ModelAndView init(HttpServletRequest request, Locale locale) throws Exception {
		ModelAndView mv = new ModelAndView();
		mv.setViewName("/base/main/main");
		mv.addObject("pageTitle", "统一权限管理平台");
		initMenuUrl(request, mv);
		// getUserAccount is called on this object for the audit message, so the context must hold
		// a logged-in user.
		SecurityUserDetails userDetails = WebBaseUtils.getBaseContext().getSecurityUserDetails();
		mv.addObject("userDetails", userDetails);
		// openfire server name 取得
		String serverName = codeParameterService.getParameterValue(SP_COMMON_OPENFIRE_NAME);
		OpalAuditorLogger.logAudit(new StringBuilder().append("用户【").append(userDetails.getUserAccount())
				.append("】刷新了一次统一权限ISC系统主界面！").toString());// 刷新界面审计添加
		mv.addObject("serverDomin",serverName);
		return mv;
	}

	/**
	 * 初始化菜单指定页面URL
	 * 
	 * @param request
	 * @param mv
	 */
	private void initMenuUrl(HttpServletRequest request, ModelAndView mv) {
		// Each URL starts from a default without the context path and is replaced only when a
		// child code with a matching name exists. With context "/opal", MENU_TOP_URL content
		// "/top.jsp" gives "/opal/top.jsp", and empty content gives "/opal/menutop.jsp". If names
		// repeat, the last match wins.
		List<CodeModel> codeModels = iCodeParamService.getChildCodesByName("MENU_URLS");
		String menuDeskTopUrl = "/desktop.jsp";
		String menuTopUrl = "/menutop.jsp";
		String menuBottomUrl = "/menubottom.jsp";

		if (!BaseUtils.isListEmpty(codeModels)) {
			String codeName = null;
			String codeContent = null;
			for (CodeModel codeModel : codeModels) {
				codeName = codeModel.getCodeName();
				codeContent = codeModel.getCodeContent01();
				if ("MENU_DESKTOP_URL".equals(codeName)) {
					menuDeskTopUrl = request.getContextPath() + (!StringUtils.isEmpty(codeContent) ? codeContent : "/desktop.jsp");
				} else if ("MENU_TOP_URL".equals(codeName)) {
					menuTopUrl = request.getContextPath() + (!StringUtils.isEmpty(codeContent) ? codeContent : "/menutop.jsp");
				} else if ("MENU_BOTTOM_URL".equals(codeName)) {
					menuBottomUrl = request.getContextPath() + (!StringUtils.isEmpty(codeContent) ? codeContent : "/menubottom.jsp");
				}
			}
		}
		mv.addObject("desktopUrl", menuDeskTopUrl);
		mv.addObject("menutopUrl", menuTopUrl);
		mv.addObject("menubottomUrl", menuBottomUrl);
	}

	/**
	 * 获取用户的菜单信息(包括子菜单)
	 * 
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "/getAllMenus", method = RequestMethod.POST)
	public List<MainModel> getAllMenus(HttpServletRequest request) {
		SecurityUserDetails user = WebBaseUtils.getBaseContext().getSecurityUserDetails();
		IUserService userService = OpalInterfacesFactory.instance().getIUserService();
		// addContextPath edits these models in place and returns the same list.
		List<MainModel> mainModel = userService.getMenuByUserId(user.getUserId());
		String contextPath = request.getContextPath();
		mainModel = this.addContextPath(mainModel, contextPath);
		List<MainModel> parentMenus=new ArrayList<MainModel> ();
		// Only entries with at least one child are returned, so a top-level menu without children
		// is left out.
		for(int i=0;i<mainModel.size();i++)
		{
		  if(mainModel.get(i).getChilds()!=null&&mainModel.get(i).getChilds().size()>0)
		  {
			  parentMenus.add(mainModel.get(i));
		  }	
		}
		return parentMenus;
	}

	/**
	 * 加 “ + ContextPath +”
	 * 
	 * @param mainModel
	 * @return
	 */
	private List<MainModel> addContextPath(List<MainModel> mainModel, String contextPath) {
		if (mainModel.size() > 0) {
			for (MainModel one : mainModel) {
				// 进行链接对应：如果是单点登录链接，则不进行处理，直接输出
				if (one.getMenuUrl() != null && (one.getMenuUrl().startsWith("http://") || one.getMenuUrl().startsWith("https://"))) {
					one.setMenuUrl(one.getMenuUrl());
				} else {
					one.setMenuUrl(contextPath + one.getMenuUrl());
				}
				if (one.getChilds() != null) {
					addContextPath(one.getChilds(), contextPath);
				}
			}
			return mainModel;
		} else {
			return mainModel;
		}
	}
	
	/**
	 * 获取isc appId
	 * 
	 * @param request
	 * @return JSONResponse
	 */
	@ResponseBody
	@RequestMapping(value = "/getIscAppId", method = RequestMethod.POST)
	public JSONResponse getIscAppId(HttpServletRequest request) {
		JSONResponse jSONResponse=new JSONResponse();
		try {
			// Any exception while reading the property gives success false with no return object,
			// so the client must check success before it uses the value.
			String appId=ApplicationPropertyUtils.getContextProperty("ISC_APPID");
			jSONResponse.setSuccess(true);
			jSONResponse.setReturnObject(appId);
		} catch (Exception e) {
			jSONResponse.setSuccess(false);
		}
		
		return jSONResponse;
	} 
}
