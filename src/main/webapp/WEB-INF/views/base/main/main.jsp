<%@ page contentType="text/html; charset=UTF-8"%>
<html>
<head><title>${pageTitle}</title></head>
<body>
	<div>${userDetails.userAccount} ${serverDomin}</div>
	<iframe src="${menutopUrl}"></iframe>
	<iframe src="${desktopUrl}"></iframe>
	<iframe src="${menubottomUrl}"></iframe>
</body>
</html>
